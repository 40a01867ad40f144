/*
 * Node of kind PParams pairing a TSemic token with a PParamlist, which toString prints in that
 * order. Each child has a setter that moves it here and updates its parent link. removeChild and
 * replaceChild test the two slots in the same order and stop at the first match.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AParams extends PParams
{
	private TSemic _semic_;
	private PParamlist _paramlist_;

	public AParams() {
		// Constructor
	}

	public AParams(
		TSemic _semic_,
		PParamlist _paramlist_)
	{
		// Constructor
		setSemic(_semic_);

		setParamlist(_paramlist_);

	}

    /**
     * The copy is built through the two-argument constructor, so both cloned children get the new
     * node, not this one, as parent.
     */
    @Override
	public Object clone()
	{
		return new AParams(
			(TSemic) cloneNode(this._semic_),
			(PParamlist) cloneNode(this._paramlist_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAParams(this);
	}

	public TSemic getSemic()
	{
		return this._semic_;
	}

	public void setSemic(TSemic node)
	{
		if(this._semic_ != null)
		{
			this._semic_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._semic_ = node;
	}

	public PParamlist getParamlist()
	{
		return this._paramlist_;
	}

	/**
	 * If node already hangs under another AParams, that node loses its paramlist slot here before
	 * this one takes it.
	 */
	public void setParamlist(PParamlist node)
	{
		if(this._paramlist_ != null)
		{
			this._paramlist_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._paramlist_ = node;
	}

    @Override
	public String toString()
	{
		return ""
			+ toString(this._semic_)
			+ toString(this._paramlist_);
	}

    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._semic_ == child)
		{
			this._semic_ = null;
			return;
		}

		if(this._paramlist_ == child)
		{
			this._paramlist_ = null;
			return;
		}

	}

    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._semic_ == oldChild)
		{
			setSemic((TSemic) newChild);
			return;
		}

		if(this._paramlist_ == oldChild)
		{
			setParamlist((PParamlist) newChild);
			return;
		}

	}
}
