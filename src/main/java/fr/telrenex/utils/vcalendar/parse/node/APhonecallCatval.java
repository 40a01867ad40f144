/*
 * Node of kind PCatval holding one TPhonecall token. Visitors reach it through apply, and tree
 * edits reach it through setPhonecall, removeChild and replaceChild.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class APhonecallCatval extends PCatval
{
	private TPhonecall _phonecall_;

	public APhonecallCatval() {
		// Constructor
	}

	public APhonecallCatval(
		TPhonecall _phonecall_)
	{
		// Constructor
		setPhonecall(_phonecall_);

	}

    @Override
	public Object clone()
	{
		return new APhonecallCatval(
			(TPhonecall) cloneNode(this._phonecall_));
	}

    /**
     * Double dispatch: the visitor's caseAPhonecallCatval receives this node, so the case is
     * chosen by node type without instanceof tests.
     */
    @Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseAPhonecallCatval(this);
	}

	public TPhonecall getPhonecall()
	{
		return this._phonecall_;
	}

	public void setPhonecall(TPhonecall node)
	{
		if(this._phonecall_ != null)
		{
			this._phonecall_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._phonecall_ = node;
	}

    @Override
	public String toString()
	{
		return ""
			+ toString(this._phonecall_);
	}

    /**
     * Called from another node's setter when the token moves there. The field is cleared here, and
     * the new parent sets the token's parent link afterwards.
     */
    @Override
	void removeChild(Node child)
	{
		// Remove child
		if(this._phonecall_ == child)
		{
			this._phonecall_ = null;
			return;
		}

	}

    @Override
	void replaceChild(Node oldChild, Node newChild)
	{
		// Replace child
		if(this._phonecall_ == oldChild)
		{
			setPhonecall((TPhonecall) newChild);
			return;
		}

	}
}
