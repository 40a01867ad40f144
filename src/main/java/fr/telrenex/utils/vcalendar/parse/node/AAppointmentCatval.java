/*
 * Parse-tree node for a category value holding one appointment token, keeping that token's parent
 * link in step with its own field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AAppointmentCatval extends PCatval
{
    private TAppointment _appointment_;

    public AAppointmentCatval()
    {
        // Constructor
    }

    public AAppointmentCatval(
        @SuppressWarnings("hiding") TAppointment _appointment_)
    {
        // Constructor
        setAppointment(_appointment_);

    }

    @Override
    public Object clone()
    {
        // The copy is made through the one-argument constructor, so its setter gives the copied
        // token the new node as parent.
        return new AAppointmentCatval(
            (TAppointment) cloneNode(this._appointment_));
    }

    /**
     * The switch must be an Analysis; any other Switch implementation makes the cast throw
     * ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAppointmentCatval(this);
    }

    public TAppointment getAppointment()
    {
        return this._appointment_;
    }

    /**
     * Three steps keep the tree consistent: release the old token, take the new token out of its
     * former parent, then adopt it; null only clears.
     */
    public void setAppointment(TAppointment node)
    {
        if(this._appointment_ != null)
        {
            this._appointment_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._appointment_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._appointment_);
    }

    /**
     * A child other than the held token leaves this node unchanged.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._appointment_ == child)
        {
            this._appointment_ = null;
            return;
        }

    }

    /**
     * A match is swapped through setAppointment so parent links follow; a newChild that is not a
     * TAppointment makes the cast fail.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._appointment_ == oldChild)
        {
            setAppointment((TAppointment) newChild);
            return;
        }

    }

}
