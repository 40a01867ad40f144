/*
 * Node of kind PResvalstmp holding a single PResval. AResvalsResvalstmp is the other form, which
 * puts a PResval after a PResvals.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AResvalResvalstmp extends PResvalstmp
{
	private PResval _resval_;

	public AResvalResvalstmp() {
		// Constructor
	}

	public AResvalResvalstmp(
		PResval _resval_)
	{
		// Constructor
		setResval(_resval_);

	}

    @Override
	public Object clone()
	{
		return new AResvalResvalstmp(
			(PResval) cloneNode(this._resval_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAResvalResvalstmp(this);
	}

	public PResval getResval()
	{
		return this._resval_;
	}

	/**
	 * Any PResval subtype, such as AProjectorResval, can be stored here. It is detached from any
	 * earlier parent and then points back to this node.
	 */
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
			+ toString(this._resval_);
	}

    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._resval_ == child)
		{
			this._resval_ = null;
			return;
		}

	}

    /**
     * Replacement goes through setResval, so newChild is also unlinked from wherever it was.
     */
    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._resval_ == oldChild)
		{
			setResval((PResval) newChild);
			return;
		}

	}
}
