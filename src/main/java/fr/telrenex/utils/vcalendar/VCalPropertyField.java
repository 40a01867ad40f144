package fr.telrenex.utils.vcalendar;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A class for storing the data contained in a property field of a
 * vCalendar object : the name, some parameters and some values.
 * The class is not structured enough to deal with each type of
 * property fields in a special way.
 */

public class
    VCalPropertyField
{
  private String name = "";
  /**
   * Both lists stay null until the first add, so getParameters and getValues return null rather
   * than an empty list for a field without them.
   */
  private LinkedList parameters = null;
  private LinkedList values = null;

  public
    VCalPropertyField(String n)
  {
    name = n;
  }

  public
    VCalPropertyField()
  {
  }

  public void
  setName(String n)
  {
    name = n;
  }

  public String
    getName()
  {
    return name;
  }

  /**
   * Use it for parameters lists building. Example:
   * addParameter(new VCalParameterValue("INTERNET"));
   */
  public void
    addParameter(Object p)
  {
    if (parameters != null) {
      parameters.add(p);
    }
    else {
      parameters = new LinkedList();
      parameters.add(p);
    }
  }

  /**
   * Use it for values lists building. Example:
   * addValue(new VCalPropertyValue("message to be read!"));
   */
  public void
    addValue(Object v)
  {
    if (values != null) {
      values.add(v);
    }
    else {
      values = new LinkedList();
      values.add(v);
    }
  }

  public LinkedList
    getParameters()
  {
    return parameters;
  }

  public LinkedList
    getValues()
  {
    return values;
  }

  public void
    printTo(PrintStream s)
  {
    s.println(name);
    if (parameters != null) {
      s.println("parameters:");
      Iterator i = parameters.iterator();
      while (i.hasNext()) {
        // Every parameter is printed as a VCalParameterValue; any other object passed to
        // addParameter makes this cast throw ClassCastException.
        VCalParameterValue p = (VCalParameterValue) i.next();
        // Items are joined with ';' and only the last one ends the line, so three parameters print
        // as A;B;C.
        if (i.hasNext()) {
          s.print(p.getValue() + ";");
        }
        else {
          s.println(p.getValue());
        }
      }
    }
    if (values != null) {
      s.println("values:");
      Iterator i = values.iterator();
      while (i.hasNext()) {
        Object o = i.next();

        // A value may be a whole nested field, printed recursively; anything else must be a
        // VCalPropertyValue or the cast below throws.
        if (o instanceof VCalPropertyField) {
          VCalPropertyField v = (VCalPropertyField) o;
          if (i.hasNext()) {
            v.printTo(s);
            s.print(";");
          }
          else {
            v.printTo(s);
            s.println();
          }
        }
        else {
          VCalPropertyValue v = (VCalPropertyValue) o;

          if (i.hasNext()) {
            v.printTo(s);
            s.print(";");
          }
          else {
            v.printTo(s);
            s.println();
          }
        }
      }
    }
  }
}
