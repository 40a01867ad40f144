/*
 * Node of kind PCatval that holds one TPersonal token and exposes it through getPersonal and
 * setPersonal. The token's parent pointer is kept equal to this node.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class APersonnalCatval extends PCatval
{
	private TPersonal _personal_;

	public APersonnalCatval() {
		// Constructor
	}

	public APersonnalCatval(
		TPersonal _personal_)
	{
		// Constructor
		setPersonal(_personal_);

	}

    @Override
	public Object clone()
	{
		return new APersonnalCatval(
			(TPersonal) cloneNode(this._personal_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAPersonnalCatval(this);
	}

	public TPersonal getPersonal()
	{
		return this._personal_;
	}

	/**
	 * Passing the token that is already stored works. Its parent is cleared first, so the
	 * removeChild step is skipped and the token is relinked here.
	 */
	public void setPersonal(TPersonal node)
	{
		if(this._personal_ != null)
		{
			this._personal_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._personal_ = node;
	}

    @Override
	public String toString()
	{
		return ""
			+ toString(this._personal_);
	}

    /**
     * Only an identical reference matches, so a different token with equal text leaves the field
     * unchanged.
     */
    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._personal_ == child)
		{
			this._personal_ = null;
			return;
		}

	}

    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._personal_ == oldChild)
		{
			setPersonal((TPersonal) newChild);
			return;
		}

	}
}
