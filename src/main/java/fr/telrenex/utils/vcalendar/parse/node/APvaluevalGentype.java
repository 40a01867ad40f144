/*
 * Node of kind PGentype wrapping a PPvalueval subtree, shaped like APencodingvalGentype but for
 * the value choice. Text, copies and visitor dispatch all pass through the one child.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class APvaluevalGentype extends PGentype
{
	private PPvalueval _pvalueval_;

	public APvaluevalGentype() {
		// Constructor
	}

	public APvaluevalGentype(
		PPvalueval _pvalueval_)
	{
		// Constructor
		setPvalueval(_pvalueval_);

	}

    @Override
	public Object clone()
	{
		return new APvaluevalGentype(
			(PPvalueval) cloneNode(this._pvalueval_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAPvaluevalGentype(this);
	}

	public PPvalueval getPvalueval()
	{
		return this._pvalueval_;
	}

	/**
	 * The steps run as detach, unlink from the previous parent, attach, store. Skipping the middle
	 * step would leave the subtree referenced by two parents at once.
	 */
	public void setPvalueval(PPvalueval node)
	{
		if(this._pvalueval_ != null)
		{
			this._pvalueval_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._pvalueval_ = node;
	}

    @Override
	public String toString()
	{
		return ""
			+ toString(this._pvalueval_);
	}

    /**
     * Clears the slot for the matching child only. The removed subtree keeps its parent pointer
     * until whoever moved it resets it.
     */
    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._pvalueval_ == child)
		{
			this._pvalueval_ = null;
			return;
		}

	}

    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._pvalueval_ == oldChild)
		{
			setPvalueval((PPvalueval) newChild);
			return;
		}

	}
}
