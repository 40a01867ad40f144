/*
 * Parse-tree node that holds one value child and keeps that child's parent link in step with its
 * own field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAalarmparts extends PAalarmparts
{
    private PVal _val_;

    public AAalarmparts()
    {
        // Constructor
    }

    public AAalarmparts(
        @SuppressWarnings("hiding") PVal _val_)
    {
        // Constructor
        setVal(_val_);

    }

    @Override
    public Object clone()
    {
        // The copy is built through the one-argument constructor, so its setter makes the new node
        // the parent of the copied child.
        return new AAalarmparts(
            (PVal) cloneNode(this._val_));
    }

    /**
     * The switch given must be an Analysis, otherwise the cast throws ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAalarmparts(this);
    }

    public PVal getVal()
    {
        return this._val_;
    }

    /**
     * The old child loses its parent link, the new node is first taken out of any former parent,
     * then adopted; passing null only empties the slot.
     */
    public void setVal(PVal node)
    {
        if(this._val_ != null)
        {
            this._val_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._val_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._val_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._val_ == child)
        {
            this._val_ = null;
            return;
        }

    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._val_ == oldChild)
        {
            // Going through setVal keeps parent links consistent; a newChild that is not a PVal
            // makes the cast throw.
            setVal((PVal) newChild);
            return;
        }

    }

}
