/*
 * Node of kind PResval holding one TProjector token. It can sit in the PResval slot of
 * AResvalResvalstmp or AResvalsResvalstmp.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AProjectorResval extends PResval
{
	private TProjector _projector_;

	public AProjectorResval() {
		// Constructor
	}

	public AProjectorResval(
		TProjector _projector_)
	{
		// Constructor
		setProjector(_projector_);

	}

    @Override
	public Object clone()
	{
		return new AProjectorResval(
			(TProjector) cloneNode(this._projector_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAProjectorResval(this);
	}

	public TProjector getProjector()
	{
		return this._projector_;
	}

	/**
	 * Moving a token from another node calls that node's removeChild, so the old owner's slot
	 * becomes null rather than still pointing at the token.
	 */
	public void setProjector(TProjector node)
	{
		if(this._projector_ != null)
		{
			this._projector_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._projector_ = node;
	}

    @Override
	public String toString()
	{
		return ""
			+ toString(this._projector_);
	}

    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._projector_ == child)
		{
			this._projector_ = null;
			return;
		}

	}

    /**
     * Delegates to setProjector, so replacing both detaches oldChild and attaches newChild. A
     * newChild that is not a TProjector throws ClassCastException.
     */
    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._projector_ == oldChild)
		{
			setProjector((TProjector) newChild);
			return;
		}

	}
}
