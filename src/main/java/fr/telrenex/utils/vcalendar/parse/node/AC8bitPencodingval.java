/*
 * Parse-tree node for an encoding value holding one 8-bit token, with the token's parent link kept
 * in step with this node's field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AC8bitPencodingval extends PPencodingval
{
    private TC8bit _c8bit_;

    public AC8bitPencodingval()
    {
        // Constructor
    }

    public AC8bitPencodingval(
        @SuppressWarnings("hiding") TC8bit _c8bit_)
    {
        // Constructor
        setC8bit(_c8bit_);

    }

    @Override
    public Object clone()
    {
        // Cloning goes through the one-argument constructor, so its setter adopts the copied token
        // into the new node.
        return new AC8bitPencodingval(
            (TC8bit) cloneNode(this._c8bit_));
    }

    /**
     * The switch must be an Analysis; any other Switch makes the cast throw ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAC8bitPencodingval(this);
    }

    public TC8bit getC8bit()
    {
        return this._c8bit_;
    }

    /**
     * The current token is released, the new token is unlinked from any previous parent, and then
     * this node adopts it; null just empties the slot.
     */
    public void setC8bit(TC8bit node)
    {
        if(this._c8bit_ != null)
        {
            this._c8bit_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._c8bit_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._c8bit_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._c8bit_ == child)
        {
            this._c8bit_ = null;
            return;
        }

    }

    /**
     * A match is replaced through setC8bit so parent links follow, other nodes are ignored, and a
     * non-TC8bit newChild makes the cast fail.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._c8bit_ == oldChild)
        {
            setC8bit((TC8bit) newChild);
            return;
        }

    }

}
