/*
 * Parse-tree node for a category value holding one business token, with that token's parent link
 * kept equal to this node's field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ABusinessCatval extends PCatval
{
    private TBusiness _business_;

    public ABusinessCatval()
    {
        // Constructor
    }

    public ABusinessCatval(
        @SuppressWarnings("hiding") TBusiness _business_)
    {
        // Constructor
        setBusiness(_business_);

    }

    @Override
    public Object clone()
    {
        // Copying calls the one-argument constructor, so the setter gives the copied token the new
        // node as parent.
        return new ABusinessCatval(
            (TBusiness) cloneNode(this._business_));
    }

    /**
     * Only an Analysis switch works here; another Switch type makes the cast throw
     * ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseABusinessCatval(this);
    }

    public TBusiness getBusiness()
    {
        return this._business_;
    }

    /**
     * The previous token is released and the new one removed from any former parent before this
     * node becomes its parent; null leaves the field empty.
     */
    public void setBusiness(TBusiness node)
    {
        if(this._business_ != null)
        {
            this._business_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._business_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._business_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._business_ == child)
        {
            this._business_ = null;
            return;
        }

    }

    /**
     * A match is swapped through setBusiness so parent links follow, other nodes are ignored, and
     * a non-TBusiness newChild makes the cast fail.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._business_ == oldChild)
        {
            setBusiness((TBusiness) newChild);
            return;
        }

    }

}
