/*
 * Node of kind PRdatevals wrapping one PVal child. It has the same shape as APalarmparts but a
 * different parent kind, so visitors tell the two apart by case method.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ARdatevals extends PRdatevals
{
	private PVal _val_;

	public ARdatevals() {
		// Constructor
	}

	public ARdatevals(
		PVal _val_)
	{
		// Constructor
		setVal(_val_);

	}

    @Override
	public Object clone()
	{
		return new ARdatevals(
			(PVal) cloneNode(this._val_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseARdatevals(this);
	}

	public PVal getVal()
	{
		return this._val_;
	}

	/**
	 * The new value is removed from its previous parent before being linked, so one PVal is not
	 * held by both an ARdatevals and another node.
	 */
	public void setVal(PVal node)
	{
		if(this._val_ != null)
		{
			this._val_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._val_ = node;
	}

    /**
     * The text is the child's text alone; this node adds no delimiters.
     */
    @Override
	public String toString()
	{
		return ""
			+ toString(this._val_);
	}

    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._val_ == child)
		{
			this._val_ = null;
			return;
		}

	}

    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._val_ == oldChild)
		{
			setVal((PVal) newChild);
			return;
		}

	}
}
