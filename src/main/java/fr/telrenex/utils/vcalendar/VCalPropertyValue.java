package fr.telrenex.utils.vcalendar;

import java.io.PrintStream;

/**
 * One ';'-separated part of the value of a property field, folded
 * lines joined.
 */

public class
    VCalPropertyValue
{
  private String value = "";

  public
    VCalPropertyValue(String v)
  {
    value = v;
  }

  public String
    getValue()
  {
    return value;
  }

  /**
   * prints the value alone: the field adds the ';' or the end of line.
   */
  public void
    printTo(PrintStream s)
  {
    s.print(value);
  }
}
