package fr.telrenex.utils.vcalendar;

import java.io.PrintStream;

/**
 *
 * see VCentity description
 */

public class
    VCtodo extends VCentity
{
  public void
    printTo(PrintStream s)
  {
    // The label comes before the shared entity output.
    s.println("Todo:");
    super.printTo(s);
  }
}
