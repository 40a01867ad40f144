/*
 * Parse-tree node for a simple property that wraps one attach token and keeps the token's parent
 * link aligned with its own field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAttachSimprop extends PSimprop
{
    private TAttach _attach_;

    public AAttachSimprop()
    {
        // Constructor
    }

    public AAttachSimprop(
        @SuppressWarnings("hiding") TAttach _attach_)
    {
        // Constructor
        setAttach(_attach_);

    }

    @Override
    public Object clone()
    {
        // Copying calls the one-argument constructor, whose setter adopts the copied token into
        // the new node.
        return new AAttachSimprop(
            (TAttach) cloneNode(this._attach_));
    }

    /**
     * Dispatch requires an Analysis switch; any other Switch makes the cast throw
     * ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAttachSimprop(this);
    }

    public TAttach getAttach()
    {
        return this._attach_;
    }

    /**
     * The old token is released, the new token is removed from any earlier parent, and then this
     * node becomes its parent; null just empties the field.
     */
    public void setAttach(TAttach node)
    {
        if(this._attach_ != null)
        {
            this._attach_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._attach_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._attach_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._attach_ == child)
        {
            this._attach_ = null;
            return;
        }

    }

    /**
     * Replacement is done only when oldChild is the held token, through setAttach so parent links
     * follow; a newChild of another type makes the cast throw.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._attach_ == oldChild)
        {
            setAttach((TAttach) newChild);
            return;
        }

    }

}
