/*
 * Parse-tree node for a simple property holding one attendee token, keeping that token's parent
 * link equal to its own field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAttendeeSimprop extends PSimprop
{
    private TAttendee _attendee_;

    public AAttendeeSimprop()
    {
        // Constructor
    }

    public AAttendeeSimprop(
        @SuppressWarnings("hiding") TAttendee _attendee_)
    {
        // Constructor
        setAttendee(_attendee_);

    }

    @Override
    public Object clone()
    {
        // Cloning goes through the one-argument constructor, so the setter makes the new node the
        // parent of the copied token.
        return new AAttendeeSimprop(
            (TAttendee) cloneNode(this._attendee_));
    }

    /**
     * The switch must be an Analysis; any other Switch makes the cast throw ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAttendeeSimprop(this);
    }

    public TAttendee getAttendee()
    {
        return this._attendee_;
    }

    /**
     * The old token loses its parent link, the new token is taken from any earlier parent, and
     * this node then adopts it; null only clears the slot.
     */
    public void setAttendee(TAttendee node)
    {
        if(this._attendee_ != null)
        {
            this._attendee_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._attendee_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._attendee_);
    }

    /**
     * A node other than the held token is left alone and this node does not change.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._attendee_ == child)
        {
            this._attendee_ = null;
            return;
        }

    }

    /**
     * A match is swapped through setAttendee so parent links stay right; a newChild that is not a
     * TAttendee makes the cast throw.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._attendee_ == oldChild)
        {
            setAttendee((TAttendee) newChild);
            return;
        }

    }

}
