package fr.telrenex.utils.vcalendar;

import fr.telrenex.utils.vcalendar.parse.Interpreter;
import fr.telrenex.utils.vcalendar.parse.lexer.Lexer;
import fr.telrenex.utils.vcalendar.parse.node.Start;
import fr.telrenex.utils.vcalendar.parse.parser.Parser;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * It handles the contents of a file representing a vCalendar object.
 * In this implementation a vCalendar object contains properties and
 * entities (events or todo objects). You can get a vCalendar object
 * basically from an input file. VCalendar makes it possible to extract
 * *all the entities* that match a *specified day*.
 *
 * some snippets to get a vCalendar object:
 * 1) VCalendar v = new VCalendar();
 *    int ret = v.parseFromFile(fileName, true);
 * 2) VCalendar v = new VCalendar();
 *    v.parseFromFile(fileName);
 * 3) VCalendar v = new VCalendar(fileName);
 * if there is something wrong with the file the method will print an
 * error message and clean the object to be sure to have a good one
 *
 * some snippets to get properties :
 * 1) LinkedList p = v.getProperties();
 *
 * some snippets to get entities:
 * 1) LinkedList ve = v.getEntities();
 * 2) LinkedList ve = v.getEntities(Calendar date) 
 */

public class
    VCalendar
{
  /**
   * Both lists stay null until the first add, so getProperties and getEntities return null, not an
   * empty list, for an empty calendar.
   */
  private LinkedList properties = null;
  private LinkedList entities = null;

  public
    VCalendar()
  {
  }

  public
    VCalendar(String fileName)
  {
    // Parse errors are printed, not thrown; if the file cannot be parsed the new object is left
    // empty.
    parseFromFile(fileName);
  }

  /**
   * use it to add a vcalendar property (no check is done) to the vcalendar header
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

  /**
   * use it to add a vcalendar entity (no check is done)
   */
  public void
    addEntity(VCentity e)
  {
    if (entities != null) {
      entities.add(e);
    }
    else {
      entities = new LinkedList();
      entities.add(e);
    }
  }

  /**
   * return a linked list of VCentity objects.
   */
  public LinkedList 
    getEntities()
  {
    return entities; 
  }


  /**
   * return an linkedlist of vcentity objects that are valid for the
   * specified day else it returns null.
   */
  public LinkedList
    getEntities(Calendar c)
  {
    LinkedList l = new LinkedList();

    if (entities != null) {
      Iterator i = entities.iterator();
      while (i.hasNext()) {
        VCentity e = (VCentity) i.next();
        if  (e.isThisDay(c) == true) { 
          l.add(e);
        }
      }
    }
    // Returns null, not an empty list, when no entity matches, so callers must test for null as
    // main does.
    if (l.isEmpty() == true) {
      return null;
    }
    return l;

  }


  public void
    printTo(PrintStream s)
  {
    if ((properties == null) && (entities == null)) {
      s.println("Empty VCalendar object");
    }
    else {
      s.println("\nVCalendar object:");
      
      // print properties
      if (properties != null) {
        s.println("Properties:");
        Iterator i = properties.iterator();
        while (i.hasNext()) {
          VCalPropertyField p = (VCalPropertyField) i.next();
          p.printTo(s);
          s.println();
        }
      }
      
      // print entities
      if (entities != null) {
        s.println("Entities:");
        Iterator i = entities.iterator();
        while (i.hasNext()) {
          VCentity e = (VCentity) i.next();
          e.printTo(s);
          s.println();
        }
      }
    }
  }

  private void
    init()
  {
    // Resets both lists so a reused object never mixes results from an earlier parse.
    if (properties != null) {
      properties = null;
    }
    if (entities != null) {
      entities = null;
    }
  }

  public int
    parseFromFile(String fileName)
  {
    init();

    System.out.println("Parsing file " +  fileName + " ...");
    try (FileReader freader = new FileReader(fileName)) {
      Lexer lexer = 
	new Lexer(new PushbackReader(new BufferedReader(
	  freader), 1024));
      Parser parser = new Parser(lexer);
      Start ast = parser.parse();
      // The interpreter is given this object, so parsed properties and entities are added to it
      // directly.
      ast.apply(new Interpreter(this));
      return 0;
    }
    catch(Exception e) {
      System.out.println(e);
      // Any failure, including a missing file, discards whatever had already been added; the
      // caller gets -1, or 0 on success.
      init();
      return -1;
    }
  }

  /**
   * use it with verbose option
   */
  public int
    parseFromFile(String fileName, boolean verbose)
  {
    init();

    // The file is opened before the message, so a missing file fails without printing "Parsing
    // file". It is closed however the parse ends.
    try (FileReader freader = new FileReader(fileName)) {
      System.out.println("Parsing file " +  fileName + " ...");
      
      Lexer lexer = new Lexer(new PushbackReader(
	                        new BufferedReader(freader), 1024));
      Parser parser = new Parser(lexer);
      Start ast = parser.parse();
      ast.apply(new Interpreter(this, verbose));
      return 0;
    }
    catch(Exception e) {
      System.out.println(e);
      init();
      return -1;
    }
  }

  public static void
    main(String[] arguments) {

      if(arguments.length != 1){
	System.out.println("usage:");
	System.out.println("  java fr.telrenex.utils.vcalendar.VCalendar filename");
	System.exit(1);
      }
      
      try{
        VCalendar v = new VCalendar();
        v.parseFromFile(arguments[0], true);
        v.printTo(System.out);
        System.out.println("--------------------------------");
        Calendar cal = Calendar.getInstance();
        // Searches two weeks ahead: run on the 1st of a month, it looks up the 15th.
        cal.add(Calendar.DAY_OF_YEAR,14);
        System.out.println("search entities for "+ cal.getTime());
        LinkedList l = v.getEntities(cal);
        if (l != null) {
          Iterator i = l.iterator();
          while (i.hasNext()) {
            VCentity e = (VCentity) i.next();
            e.printTo(System.out);
          }
        }
      }
      catch(Exception e) {
	System.out.println(e);
	System.exit(-1);
      }
    }
}
