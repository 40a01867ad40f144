/*
 * Node of kind PSimprop wrapping one TPriority token. The setter keeps this field and the token's
 * parent pointer in step, and the other members rely on it.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class APrioritySimprop extends PSimprop
{
	private TPriority _priority_;

	public APrioritySimprop() {
		// Constructor
	}

	public APrioritySimprop(
		TPriority _priority_)
	{
		// Constructor
		setPriority(_priority_);

	}

    /**
     * The constructor's call to setPriority attaches the cloned token to the copy, so the copy is
     * its parent.
     */
    @Override
	public Object clone()
	{
		return new APrioritySimprop(
			(TPriority) cloneNode(this._priority_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAPrioritySimprop(this);
	}

	public TPriority getPriority()
	{
		return this._priority_;
	}

	/**
	 * A null argument detaches the previous token and clears the slot; nothing else in the tree
	 * changes.
	 */
	public void setPriority(TPriority node)
	{
		if(this._priority_ != null)
		{
			this._priority_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._priority_ = node;
	}

    @Override
	public String toString()
	{
		return ""
			+ toString(this._priority_);
	}

    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._priority_ == child)
		{
			this._priority_ = null;
			return;
		}

	}

    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._priority_ == oldChild)
		{
			setPriority((TPriority) newChild);
			return;
		}

	}
}
