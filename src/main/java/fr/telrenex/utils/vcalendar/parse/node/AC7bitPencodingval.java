/*
 * Parse-tree node for an encoding value that wraps one 7-bit token and keeps the token's parent
 * link aligned with its field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AC7bitPencodingval extends PPencodingval
{
    private TC7bit _c7bit_;

    public AC7bitPencodingval()
    {
        // Constructor
    }

    public AC7bitPencodingval(
        @SuppressWarnings("hiding") TC7bit _c7bit_)
    {
        // Constructor
        setC7bit(_c7bit_);

    }

    @Override
    public Object clone()
    {
        // The copy is made through the one-argument constructor, whose setter makes the new node
        // the parent of the copied token.
        return new AC7bitPencodingval(
            (TC7bit) cloneNode(this._c7bit_));
    }

    /**
     * Dispatch needs an Analysis switch; any other Switch makes the cast throw ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAC7bitPencodingval(this);
    }

    public TC7bit getC7bit()
    {
        return this._c7bit_;
    }

    /**
     * Release the old token, take the new one out of any earlier parent, then adopt it, so each
     * token has one parent; null only clears the field.
     */
    public void setC7bit(TC7bit node)
    {
        if(this._c7bit_ != null)
        {
            this._c7bit_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._c7bit_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._c7bit_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._c7bit_ == child)
        {
            this._c7bit_ = null;
            return;
        }

    }

    /**
     * Only the held token is swapped, through setC7bit so parent links follow; a newChild of
     * another type makes the cast throw.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._c7bit_ == oldChild)
        {
            setC7bit((TC7bit) newChild);
            return;
        }

    }

}
