/*
 * Tree node of kind PRoleval that holds one TOwner token. Its setter keeps the token's parent link
 * matched to this field, and clone, toString and visitor dispatch all go through that single
 * child.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AOwnerRoleval extends PRoleval
{
	private TOwner _owner_;

	public AOwnerRoleval() {
		// Constructor
	}

	public AOwnerRoleval(
		TOwner _owner_)
	{
		// Constructor
		setOwner(_owner_);

	}

    @Override
	public Object clone()
	{
		return new AOwnerRoleval(
			(TOwner) cloneNode(this._owner_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAOwnerRoleval(this);
	}

	public TOwner getOwner()
	{
		return this._owner_;
	}

	/**
	 * The old token is detached first. The new one is then pulled out of any earlier parent, so it
	 * never sits under two nodes, and only after that is it linked here. Passing null just clears
	 * the slot.
	 */
	public void setOwner(TOwner node)
	{
		if(this._owner_ != null)
		{
			this._owner_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._owner_ = node;
	}

    @Override
	public String toString()
	{
		return ""
			+ toString(this._owner_);
	}

    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._owner_ == child)
		{
			this._owner_ = null;
			return;
		}

	}

    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._owner_ == oldChild)
		{
			setOwner((TOwner) newChild);
			return;
		}

	}
}
