/*
 * Node of kind PPalarmparts wrapping one PVal child. The constructor, clone and replaceChild all
 * go through setVal, so the child's parent pointer names this node.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class APalarmparts extends PPalarmparts
{
	private PVal _val_;

	public APalarmparts() {
		// Constructor
	}

	public APalarmparts(
		PVal _val_)
	{
		// Constructor
		setVal(_val_);

	}

    @Override
	public Object clone()
	{
		return new APalarmparts(
			(PVal) cloneNode(this._val_));
	}

    /**
     * The switch is cast to Analysis, so passing any other Switch throws ClassCastException before
     * a case method runs.
     */
    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAPalarmparts(this);
	}

	public PVal getVal()
	{
		return this._val_;
	}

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

    @Override
	public String toString()
	{
		return ""
			+ toString(this._val_);
	}

    /**
     * The slot is cleared only when child is the same object, and other nodes are ignored. The
     * child's own parent link is not touched here; a setter that calls this sets it right after.
     */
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
