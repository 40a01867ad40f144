/*
 * Node of kind PGentype whose only child is a PPencodingval subtree. It adds no data of its own,
 * so its text and its copies come straight from that child.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class APencodingvalGentype extends PGentype
{
	private PPencodingval _pencodingval_;

	public APencodingvalGentype() {
		// Constructor
	}

	public APencodingvalGentype(
		PPencodingval _pencodingval_)
	{
		// Constructor
		setPencodingval(_pencodingval_);

	}

    @Override
	public Object clone()
	{
		return new APencodingvalGentype(
			(PPencodingval) cloneNode(this._pencodingval_));
	}

    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAPencodingvalGentype(this);
	}

	public PPencodingval getPencodingval()
	{
		return this._pencodingval_;
	}

	/**
	 * The order matters. The old child is unlinked before the new one is taken from its former
	 * parent, so replacing with a node already elsewhere in the tree leaves each node under
	 * exactly one parent.
	 */
	public void setPencodingval(PPencodingval node)
	{
		if(this._pencodingval_ != null)
		{
			this._pencodingval_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._pencodingval_ = node;
	}

    /**
     * The leading "" makes the result a String concatenation of the child's text.
     */
    @Override
	public String toString()
	{
		return ""
			+ toString(this._pencodingval_);
	}

    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._pencodingval_ == child)
		{
			this._pencodingval_ = null;
			return;
		}

	}

    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._pencodingval_ == oldChild)
		{
			setPencodingval((PPencodingval) newChild);
			return;
		}

	}
}
