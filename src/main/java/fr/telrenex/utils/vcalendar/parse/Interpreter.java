package fr.telrenex.utils.vcalendar.parse;

import fr.telrenex.utils.vcalendar.VCalParameterValue;
import fr.telrenex.utils.vcalendar.VCalPropertyField;
import fr.telrenex.utils.vcalendar.VCalPropertyValue;
import fr.telrenex.utils.vcalendar.VCalendar;
import fr.telrenex.utils.vcalendar.VCentity;
import fr.telrenex.utils.vcalendar.VCevent;
import fr.telrenex.utils.vcalendar.VCtodo;
import fr.telrenex.utils.vcalendar.parse.analysis.DepthFirstAdapter;
import fr.telrenex.utils.vcalendar.parse.node.AEventCalentity;
import fr.telrenex.utils.vcalendar.parse.node.ATodoCalentity;
import fr.telrenex.utils.vcalendar.parse.node.Node;
import fr.telrenex.utils.vcalendar.parse.node.PCalentity;
import fr.telrenex.utils.vcalendar.parse.node.PCalprop;
import fr.telrenex.utils.vcalendar.parse.node.PEntprop;
import fr.telrenex.utils.vcalendar.parse.node.TColon;
import fr.telrenex.utils.vcalendar.parse.node.TSemic;
import fr.telrenex.utils.vcalendar.parse.node.Token;

/**
 * Walks the tree of a vCalendar file and fills a VCalendar object with
 * its properties and its entities (VCevent, VCtodo).
 * The tokens of a property come in the order of the file: its name, each
 * parameter after a ';', the ':', then its values, separated by ';' or,
 * in the lists of enumerated values, side by side.
 */

public class
    Interpreter extends DepthFirstAdapter
{
  private VCalendar calendar;
  private boolean verbose = false;

  private VCentity entity = null;
  private VCalPropertyField field = null;
  private boolean inValues = false;
  /**
   * the parameter or the value being read, null between two parameters
   */
  private StringBuffer part = null;

  public
    Interpreter(VCalendar v)
  {
    calendar = v;
  }

  public
    Interpreter(VCalendar v, boolean verbose)
  {
    this(v);
    this.verbose = verbose;
  }

  public void
    defaultIn(Node node)
  {
    if (node instanceof AEventCalentity) {
      entity = new VCevent();
    }
    else if (node instanceof ATodoCalentity) {
      entity = new VCtodo();
    }
    else if ((node instanceof PCalprop) || (node instanceof PEntprop)) {
      field = new VCalPropertyField();
      inValues = false;
    }
  }

  public void
    defaultOut(Node node)
  {
    if (node instanceof PCalentity) {
      calendar.addEntity(entity);
      if (verbose) {
        System.out.println("read " + entity.getClass().getSimpleName());
      }
      entity = null;
    }
    else if ((node instanceof PCalprop) || (node instanceof PEntprop)) {
      endPart();
      if (entity != null) {
        entity.addProperty(field);
      }
      else {
        calendar.addProperty(field);
      }
      if (verbose) {
        System.out.println("read property " + field.getName());
      }
      field = null;
    }
  }

  /**
   * called for each token
   */
  public void
    defaultCase(Node node)
  {
    // BEGIN and END lines stand outside the properties
    if (field == null) {
      return;
    }
    String text = ((Token) node).getText();
    if (field.getName().length() == 0) {
      field.setName(text);
    }
    else if ((node instanceof TColon) && !inValues) {
      endPart();
      inValues = true;
      part = new StringBuffer();
    }
    else if (node instanceof TSemic) {
      nextPart();
    }
    else {
      // two values side by side, in a list of enumerated values
      if (inValues && (part.length() > 0)) {
        nextPart();
      }
      // joins folded lines and quoted-printable soft line breaks
      part.append(text.replaceAll("=?\r?\n", ""));
    }
  }

  private void
    nextPart()
  {
    endPart();
    part = new StringBuffer();
  }

  private void
    endPart()
  {
    if (part != null) {
      if (inValues) {
        field.addValue(new VCalPropertyValue(part.toString()));
      }
      else {
        field.addParameter(new VCalParameterValue(part.toString()));
      }
    }
    part = null;
  }
}
