/*
 * Node of kind PKnowntype holding one TPcm token. Visitors reach it through apply, and setPcm
 * keeps it linked to its parent.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class APcmKnowntype extends PKnowntype
{
	private TPcm _pcm_;

	/**
	 * Leaves the slot null until setPcm is called.
	 */
	public APcmKnowntype() {
		// Constructor
	}

	public APcmKnowntype(
		TPcm _pcm_)
	{
		// Constructor
		setPcm(_pcm_);

	}

    @Override
	public Object clone()
	{
		return new APcmKnowntype(
			(TPcm) cloneNode(this._pcm_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAPcmKnowntype(this);
	}

	public TPcm getPcm()
	{
		return this._pcm_;
	}

	public void setPcm(TPcm node)
	{
		if(this._pcm_ != null)
		{
			this._pcm_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._pcm_ = node;
	}

    @Override
	public String toString()
	{
		return ""
			+ toString(this._pcm_);
	}

    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._pcm_ == child)
		{
			this._pcm_ = null;
			return;
		}

	}

    /**
     * Matches by identity, then hands off to setPcm so the new token is detached from its old
     * parent. A newChild that is not a TPcm fails the cast with ClassCastException.
     */
    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._pcm_ == oldChild)
		{
			setPcm((TPcm) newChild);
			return;
		}

	}
}
