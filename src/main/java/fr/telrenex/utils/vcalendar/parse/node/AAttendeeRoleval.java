/*
 * Parse-tree node for a role value wrapping one attendee token, with the token's parent link kept
 * matched to this node's field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAttendeeRoleval extends PRoleval
{
    private TAttendee _attendee_;

    public AAttendeeRoleval()
    {
        // Constructor
    }

    public AAttendeeRoleval(
        @SuppressWarnings("hiding") TAttendee _attendee_)
    {
        // Constructor
        setAttendee(_attendee_);

    }

    @Override
    public Object clone()
    {
        // The copy is built with the one-argument constructor, so its setter makes the new node
        // the parent of the copied token.
        return new AAttendeeRoleval(
            (TAttendee) cloneNode(this._attendee_));
    }

    /**
     * Only an Analysis switch is accepted; any other Switch makes the cast throw
     * ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAttendeeRoleval(this);
    }

    public TAttendee getAttendee()
    {
        return this._attendee_;
    }

    /**
     * Release the current token, detach the new one from its previous parent, then adopt it, so no
     * token ends up under two parents; null clears the field.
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
     * Anything but the held token is ignored; a match goes through setAttendee, and a
     * non-TAttendee newChild makes the cast fail.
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
