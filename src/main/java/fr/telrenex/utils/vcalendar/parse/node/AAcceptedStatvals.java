/*
 * Parse-tree node for a status-values alternative holding one accepted token, with the token's
 * parent link kept equal to this node's field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAcceptedStatvals extends PStatvals
{
    private TAccepted _accepted_;

    public AAcceptedStatvals()
    {
        // Constructor
    }

    public AAcceptedStatvals(
        @SuppressWarnings("hiding") TAccepted _accepted_)
    {
        // Constructor
        setAccepted(_accepted_);

    }

    @Override
    public Object clone()
    {
        // The clone goes through the one-argument constructor, whose setter makes the new node the
        // parent of the copied token.
        return new AAcceptedStatvals(
            (TAccepted) cloneNode(this._accepted_));
    }

    /**
     * Only an Analysis switch can be applied here; another Switch type makes the cast throw
     * ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAcceptedStatvals(this);
    }

    public TAccepted getAccepted()
    {
        return this._accepted_;
    }

    /**
     * The previous token is released first and the new one removed from any earlier parent before
     * this node adopts it; null leaves the field empty.
     */
    public void setAccepted(TAccepted node)
    {
        if(this._accepted_ != null)
        {
            this._accepted_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._accepted_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._accepted_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._accepted_ == child)
        {
            this._accepted_ = null;
            return;
        }

    }

    /**
     * Only the held token is swapped, through setAccepted so parent links follow; a newChild of
     * another type makes the cast throw.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._accepted_ == oldChild)
        {
            setAccepted((TAccepted) newChild);
            return;
        }

    }

}
