/*
 * Parse-tree node for a status value that wraps one accepted token and keeps the token's parent
 * link matched to its own field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAcceptedStatusval extends PStatusval
{
    private TAccepted _accepted_;

    public AAcceptedStatusval()
    {
        // Constructor
    }

    public AAcceptedStatusval(
        @SuppressWarnings("hiding") TAccepted _accepted_)
    {
        // Constructor
        setAccepted(_accepted_);

    }

    @Override
    public Object clone()
    {
        // Cloning uses the one-argument constructor, so the setter makes the fresh node the parent
        // of the copied token.
        return new AAcceptedStatusval(
            (TAccepted) cloneNode(this._accepted_));
    }

    /**
     * Dispatch needs an Analysis switch; any other Switch makes the cast throw ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAcceptedStatusval(this);
    }

    public TAccepted getAccepted()
    {
        return this._accepted_;
    }

    /**
     * Order matters: release the current token, unlink the new one from its previous parent, then
     * set this node as its parent; null just clears the field.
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
     * A node other than the held token is ignored; a match is replaced through setAccepted so
     * parent links stay right, and a non-TAccepted newChild makes the cast fail.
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
