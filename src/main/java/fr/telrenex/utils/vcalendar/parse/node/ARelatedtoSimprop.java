/*
 * Node of kind PSimprop holding one TRelatedto token, another PSimprop form beside
 * APrioritySimprop. All edits to its child go through setRelatedto.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ARelatedtoSimprop extends PSimprop
{
	private TRelatedto _relatedto_;

	public ARelatedtoSimprop() {
		// Constructor
	}

	public ARelatedtoSimprop(
		TRelatedto _relatedto_)
	{
		// Constructor
		setRelatedto(_relatedto_);

	}

    @Override
	public Object clone()
	{
		return new ARelatedtoSimprop(
			(TRelatedto) cloneNode(this._relatedto_));
	}

    /**
     * Any Switch passed here must be an Analysis, or the cast throws ClassCastException.
     */
    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseARelatedtoSimprop(this);
	}

	public TRelatedto getRelatedto()
	{
		return this._relatedto_;
	}

	public void setRelatedto(TRelatedto node)
	{
		if(this._relatedto_ != null)
		{
			this._relatedto_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._relatedto_ = node;
	}

    @Override
	public String toString()
	{
		return ""
			+ toString(this._relatedto_);
	}

    /**
     * A child that is not stored here is ignored without error.
     */
    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._relatedto_ == child)
		{
			this._relatedto_ = null;
			return;
		}

	}

    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._relatedto_ == oldChild)
		{
			setRelatedto((TRelatedto) newChild);
			return;
		}

	}
}
