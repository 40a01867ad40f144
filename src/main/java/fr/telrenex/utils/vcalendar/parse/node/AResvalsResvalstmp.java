/*
 * Node of kind PResvalstmp pairing an earlier PResvals with one more PResval, which toString emits
 * in that order: the earlier values, then the new one. Each child has its own setter that keeps
 * the parent pointer in step. removeChild and replaceChild test the resvals slot before the resval
 * slot.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AResvalsResvalstmp extends PResvalstmp
{
	private PResvals _resvals_;
	private PResval _resval_;

	public AResvalsResvalstmp() {
		// Constructor
	}

	/**
	 * Children are set in field order, and a null for either one leaves that slot empty.
	 */
	public AResvalsResvalstmp(
		PResvals _resvals_,
		PResval _resval_)
	{
		// Constructor
		setResvals(_resvals_);

		setResval(_resval_);

	}

    /**
     * Each child is cloned separately and linked to the new node by the constructor's setters.
     */
    @Override
	public Object clone()
	{
		return new AResvalsResvalstmp(
			(PResvals) cloneNode(this._resvals_),
			(PResval) cloneNode(this._resval_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAResvalsResvalstmp(this);
	}

	public PResvals getResvals()
	{
		return this._resvals_;
	}

	public void setResvals(PResvals node)
	{
		if(this._resvals_ != null)
		{
			this._resvals_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._resvals_ = node;
	}

	public PResval getResval()
	{
		return this._resval_;
	}

	public void setResval(PResval node)
	{
		if(this._resval_ != null)
		{
			this._resval_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._resval_ = node;
	}

    @Override
	public String toString()
	{
		return ""
			+ toString(this._resvals_)
			+ toString(this._resval_);
	}

    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._resvals_ == child)
		{
			this._resvals_ = null;
			return;
		}

		if(this._resval_ == child)
		{
			this._resval_ = null;
			return;
		}

	}

    /**
     * The two slots have different types, so at most one can match a given oldChild; the early
     * return only skips the second test.
     */
    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._resvals_ == oldChild)
		{
			setResvals((PResvals) newChild);
			return;
		}

		if(this._resval_ == oldChild)
		{
			setResval((PResval) newChild);
			return;
		}

	}
}
