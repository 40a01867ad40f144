/*
 * Node of kind PPencodingval holding one TQuotedprintable token. It can fill the PPencodingval
 * slot of APencodingvalGentype, and it keeps the token's parent pointer in step with its field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AQuotedprintablePencodingval extends PPencodingval
{
	private TQuotedprintable _quotedprintable_;

	public AQuotedprintablePencodingval() {
		// Constructor
	}

	public AQuotedprintablePencodingval(
		TQuotedprintable _quotedprintable_)
	{
		// Constructor
		setQuotedprintable(_quotedprintable_);

	}

    /**
     * Uses the one-argument constructor, so the copy is set as parent of its cloned token.
     */
    @Override
	public Object clone()
	{
		return new AQuotedprintablePencodingval(
			(TQuotedprintable) cloneNode(this._quotedprintable_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAQuotedprintablePencodingval(this);
	}

	public TQuotedprintable getQuotedprintable()
	{
		return this._quotedprintable_;
	}

	/**
	 * Example: moving a token from node A to node B calls A.removeChild, which nulls A's field.
	 * The token's parent is then set to B.
	 */
	public void setQuotedprintable(TQuotedprintable node)
	{
		if(this._quotedprintable_ != null)
		{
			this._quotedprintable_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._quotedprintable_ = node;
	}

    @Override
	public String toString()
	{
		return ""
			+ toString(this._quotedprintable_);
	}

    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._quotedprintable_ == child)
		{
			this._quotedprintable_ = null;
			return;
		}

	}

    /**
     * A newChild of the wrong type fails the cast before setQuotedprintable runs, so nothing
     * changes.
     */
    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._quotedprintable_ == oldChild)
		{
			setQuotedprintable((TQuotedprintable) newChild);
			return;
		}

	}
}
