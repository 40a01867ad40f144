package fr.telrenex.utils.vcalendar;

/**
 * A parameter of a property field, as written in the file: for example
 * ROLE=OWNER, or QUOTED-PRINTABLE when the name is left out.
 */

public class
    VCalParameterValue
{
  private String value = "";

  public
    VCalParameterValue(String v)
  {
    value = v;
  }

  public String
    getValue()
  {
    return value;
  }
}
