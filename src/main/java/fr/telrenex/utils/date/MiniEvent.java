/*
 * Holds an event's start and end times plus description, body and category text, and notifies
 * every registered ChangeListener after each setter. The date setters keep start strictly before
 * end: when a new value would break that order, the other bound is moved to one hour away from it.
 */
package fr.telrenex.utils.date;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TimeZone;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MiniEvent {

    /**
     * Both calendars start at the current time in the default zone; the constructor then moves the
     * end one hour later.
     */
    private Calendar dateS = new GregorianCalendar(TimeZone.getDefault());
    private Calendar dateE = new GregorianCalendar(TimeZone.getDefault());
    private String description = "";
    private String body = "";
    private String category = "";
    /**
     * Raw list of ChangeListener objects; a listener added twice is called twice.
     */
    private LinkedList changeListeners = new LinkedList();


    public MiniEvent() {
        dateE.add(Calendar.HOUR, 1);
    }


    public void addChangeListener(ChangeListener l) {
        changeListeners.add(l);
    }

    public void removeChangeListener(ChangeListener l) {
        changeListeners.remove(l);
    }

    /**
     * A fresh ChangeEvent with this event as its source is built for each listener.
     */
    protected void fireStateChanged() {
        Iterator i = changeListeners.iterator();
        while (i.hasNext()) {
            ((ChangeListener) i.next()).stateChanged(new ChangeEvent(this));
        }
    }

    /**
     * If e is not after s, e is ignored and the end becomes s plus one hour. The given Calendar
     * objects are stored themselves, not copies.
     */
    public void setDates(Calendar s, Calendar e) {
        dateS = s;
        if (s.before(e)) {
            dateE = e;
        } else {
            dateE = (Calendar) s.clone();
            dateE.add(Calendar.HOUR, 1);
        }

        this.fireStateChanged();
    }

    public void setStart(Calendar c) {
        dateS = c;
        // Equal times also count as out of order, because before() is strict.
        if (!dateS.before(dateE)) {
            dateE = (Calendar) dateS.clone();
            dateE.add(Calendar.HOUR, 1);
        }

        this.fireStateChanged();
    }

    public void setEnd(Calendar c) {
        dateE = c;
        // Mirrors setStart: if the new end is not after the start, the start is moved to one hour
        // before the end.
        if (!dateS.before(dateE)) {
            dateS = (Calendar) dateE.clone();
            dateS.add(Calendar.HOUR, -1);
        }

        this.fireStateChanged();
    }

    public void setCategory(String s) {
        category = s;
        this.fireStateChanged();
    }

    public void setDescription(String s) {
        description = s;
        this.fireStateChanged();
    }

    public void setBody(String s) {
        body = s;
        this.fireStateChanged();
    }


    /**
     * Returns a clone, so changing it neither alters this event nor notifies listeners.
     */
    public Calendar getStart() {
        return (Calendar) dateS.clone();
    }

    public Calendar getEnd() {
        return (Calendar) dateE.clone();
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getBody() {
        return body;
    }


}
