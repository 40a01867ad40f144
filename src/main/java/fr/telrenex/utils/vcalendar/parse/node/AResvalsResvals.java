/*
 * Node of kind PResvals wrapping one PResvalstmp. Since AResvalsResvalstmp can hold another
 * PResvals in turn, a chain of values is built by nesting these two kinds.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AResvalsResvals extends PResvals
{
	private PResvalstmp _resvalstmp_;

	public AResvalsResvals() {
		// Constructor
	}

	public AResvalsResvals(
		PResvalstmp _resvalstmp_)
	{
		// Constructor
		setResvalstmp(_resvalstmp_);

	}

    @Override
	public Object clone()
	{
		return new AResvalsResvals(
			(PResvalstmp) cloneNode(this._resvalstmp_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAResvalsResvals(this);
	}

	public PResvalstmp getResvalstmp()
	{
		return this._resvalstmp_;
	}

	/**
	 * Relinks the child like every other setter here. In a nested chain, moving a PResvalstmp
	 * first clears its old slot through removeChild.
	 */
	public void setResvalstmp(PResvalstmp node)
	{
		if(this._resvalstmp_ != null)
		{
			this._resvalstmp_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._resvalstmp_ = node;
	}

    /**
     * Returns the child's text and adds nothing of its own, so nesting levels leave no marks in
     * the output.
     */
    @Override
	public String toString()
	{
		return ""
			+ toString(this._resvalstmp_);
	}

    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._resvalstmp_ == child)
		{
			this._resvalstmp_ = null;
			return;
		}

	}

    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._resvalstmp_ == oldChild)
		{
			setResvalstmp((PResvalstmp) newChild);
			return;
		}

	}
}
