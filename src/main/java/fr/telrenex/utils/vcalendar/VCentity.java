package fr.telrenex.utils.vcalendar;

import fr.telrenex.utils.date.DateParser;
import fr.telrenex.utils.date.InvalidDateException;

import java.io.PrintStream;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * An entity of a vCalendar object: an event (VCevent) or a todo
 * (VCtodo). It holds its property fields as VCalendar holds its own
 * properties, and tells whether it takes place on a given day.
 */

public class
    VCentity
{
  private LinkedList properties = null;

  /**
   * use it to add a property (no check is done) to the entity
   */
  public void
    addProperty(VCalPropertyField p)
  {
    if (properties != null) {
      properties.add(p);
    }
    else {
      properties = new LinkedList();
      properties.add(p);
    }
  }

  /**
   * return a linked list of VCalPropertyField objects.
   */
  public LinkedList
    getProperties()
  {
    return properties;
  }

  public void
    printTo(PrintStream s)
  {
    if (properties != null) {
      Iterator i = properties.iterator();
      while (i.hasNext()) {
        VCalPropertyField p = (VCalPropertyField) i.next();
        p.printTo(s);
        s.println();
      }
    }
  }

  /**
   * true when the day of c (in the time zone of c) lies from the day of
   * DTSTART to the day of DTEND, or of DUE for a todo. Without an end it is
   * the day of DTSTART alone, and without DTSTART the day of the end alone.
   */
  public boolean
    isThisDay(Calendar c)
  {
    Calendar start = getDate("DTSTART");
    Calendar end = getDate((this instanceof VCtodo) ? "DUE" : "DTEND");
    if (start == null) {
      start = end;
    }
    if (end == null) {
      end = start;
    }
    if (start == null) {
      return false;
    }
    int day = dayOf(c, c);
    return (dayOf(start, c) <= day) && (day <= dayOf(end, c));
  }

  /**
   * the day of d in the time zone of c, as the number yyyymmdd (months
   * counted from 0)
   */
  private static int
    dayOf(Calendar d, Calendar c)
  {
    Calendar k = Calendar.getInstance(c.getTimeZone());
    k.setTime(d.getTime());
    return k.get(Calendar.YEAR) * 10000 + k.get(Calendar.MONTH) * 100
      + k.get(Calendar.DAY_OF_MONTH);
  }

  /**
   * the date of the first property with that name, or null when there is
   * none or when its value is not a date
   */
  private Calendar
    getDate(String name)
  {
    if (properties != null) {
      Iterator i = properties.iterator();
      while (i.hasNext()) {
        VCalPropertyField p = (VCalPropertyField) i.next();
        if (p.getName().equalsIgnoreCase(name) && (p.getValues() != null)) {
          try {
            VCalPropertyValue v = (VCalPropertyValue) p.getValues().getFirst();
            return DateParser.parse(v.getValue().trim());
          }
          catch (InvalidDateException e) {
            return null;
          }
        }
      }
    }
    return null;
  }
}
