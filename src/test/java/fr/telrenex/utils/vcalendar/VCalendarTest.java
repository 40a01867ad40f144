/*
 * Tests the vCalendar reader by writing calendar text to temporary files, parsing it with
 * VCalendar.parseFromFile or VCalendar.main, and checking the properties, parameters and values
 * that come out for the calendar and its entities. The helpers work together: file writes the
 * input, field, values and parameters unwrap the raw lists the parser returns, and run captures
 * what main prints. Day-matching tests build entities by hand and call isThisDay with calendars in
 * chosen time zones. The last test covers input that cannot be read.
 */
package fr.telrenex.utils.vcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.telrenex.utils.date.DateParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VCalendarTest {

    /**
     * Each test gets a new folder that is deleted afterwards, so the files from file() and the
     * "missing.vcs" path never clash between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String file(String eol, String... lines) throws Exception {
        File f = folder.newFile();
        // A line ending is added after the last line too, so END:VCALENDAR is a terminated line;
        // the eol argument lets a test choose CRLF or bare LF.
        Files.write(f.toPath(), (String.join(eol, lines) + eol).getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    /**
     * Dates are relative to today so that main's search two weeks ahead has something to find:
     * inDays(14) is the target day, inDays(20) and inDays(3) are not.
     */
    private static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return DateParser.getIsoDate(c.getTime());
    }

    private static VCalPropertyField field(LinkedList fields, String name) {
        for (Object o : fields) {
            // The match is exact and case-sensitive, and the first match wins. A missing name
            // raises AssertionError so the test fails with the name rather than a
            // NullPointerException.
            if (((VCalPropertyField) o).getName().equals(name)) {
                return (VCalPropertyField) o;
            }
        }
        throw new AssertionError("no " + name);
    }

    private static List<String> values(VCalPropertyField f) {
        List<String> l = new ArrayList<String>();
        for (Object o : f.getValues()) {
            l.add(((VCalPropertyValue) o).getValue());
        }
        return l;
    }

    private static List<String> parameters(VCalPropertyField f) {
        List<String> l = new ArrayList<String>();
        for (Object o : f.getParameters()) {
            l.add(((VCalParameterValue) o).getValue());
        }
        return l;
    }

    private static List<String> list(String... s) {
        return java.util.Arrays.asList(s);
    }

    private static String run(String... args) {
        // System.out is swapped for an autoflushing buffer and restored in finally, so a main that
        // throws cannot leave later tests printing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            VCalendar.main(args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void mainPrintsTheCalendarAndTheEntitiesOfTheDayTwoWeeksAhead() throws Exception {
        String out = run(file("\r\n",
            "BEGIN:VCALENDAR", "VERSION:1.0", "PRODID:-//Demo Org//NONSGML Planner//EN",
            "BEGIN:VEVENT", "DTSTART:" + inDays(14), "SUMMARY;LANGUAGE=fr-FR:Revue de sprint",
            "CATEGORIES:MEETING;BUSINESS", "END:VEVENT",
            "BEGIN:VEVENT", "DTSTART:" + inDays(20), "SUMMARY:Later", "END:VEVENT",
            "BEGIN:VTODO", "SUMMARY:Write tests", "DUE:" + inDays(3), "END:VTODO",
            "END:VCALENDAR"));
        // split drops trailing empty strings, so two parts means the marker appears once and some
        // text follows it; the dump of the whole calendar comes before it and the search result
        // after it.
        String[] parts = out.split("search entities for");
        assertEquals(out, 2, parts.length);
        // Printed lines end with "\n" even though the input used CRLF.
        assertTrue(out, parts[0].contains("Properties:\nVERSION\nvalues:\n1.0\n"));
        assertTrue(out, parts[0].contains("SUMMARY\nparameters:\nLANGUAGE=fr-FR\nvalues:\nRevue de sprint\n"));
        assertTrue(out, parts[0].contains("CATEGORIES\nvalues:\nMEETING;BUSINESS\n"));
        assertTrue(out, parts[0].contains("Todo:\nSUMMARY\nvalues:\nWrite tests\n"));
        assertTrue(out, parts[1].contains("Event:\nDTSTART"));
        assertTrue(out, parts[1].contains("Revue de sprint"));
        assertFalse(out, parts[1].contains("Later"));
        assertFalse(out, parts[1].contains("Write tests"));
    }

    @Test
    public void readsPropertiesParametersAndValues() throws Exception {
        VCalendar v = new VCalendar();
        assertEquals(0, v.parseFromFile(file("\r\n",
            "BEGIN:VCALENDAR", "VERSION:1.0", "X-WR-CALNAME:Team",
            "BEGIN:VEVENT",
            "SUMMARY:Meeting: PROJECTOR demo at 10:00",
            "DESCRIPTION:Review with the whole",
            " team, bring the reports.",
            "CATEGORIES:MEETING;PERSONAL;My own",
            "RESOURCES:PROJECTOR;EASEL;Big screen",
            "ATTENDEE;ROLE=OWNER;STATUS=CONFIRMED:ann@demo.example",
            "AALARM;TYPE=WAVE;VALUE=URL:20270101T084500Z;PT5M;;file:///snd/bell.wav",
            "X-NOTE;X-LEVEL=2:a\\;b;c",
            "END:VEVENT",
            "",
            "BEGIN:VTODO",
            "DESCRIPTION;QUOTED-PRINTABLE:Line one=0D=0Aline =",
            "two",
            "STATUS:NEEDS ACTION",
            "END:VTODO",
            "END:VCALENDAR")));

        assertEquals(list("Team"), values(field(v.getProperties(), "X-WR-CALNAME")));
        assertEquals(2, v.getEntities().size());
        VCentity event = (VCentity) v.getEntities().get(0);
        assertTrue(event instanceof VCevent);
        LinkedList p = event.getProperties();
        assertEquals(list("Meeting: PROJECTOR demo at 10:00"), values(field(p, "SUMMARY")));
        assertEquals(list("Review with the whole team, bring the reports."), values(field(p, "DESCRIPTION")));
        assertEquals(list("MEETING", "PERSONAL", "My own"), values(field(p, "CATEGORIES")));
        assertEquals(list("PROJECTOR", "EASEL", "Big screen"), values(field(p, "RESOURCES")));
        assertEquals(list("ROLE=OWNER", "STATUS=CONFIRMED"), parameters(field(p, "ATTENDEE")));
        assertEquals(list("TYPE=WAVE", "VALUE=URL"), parameters(field(p, "AALARM")));
        // The empty item between ";;" is kept as an empty string, so positions stay aligned.
        assertEquals(list("20270101T084500Z", "PT5M", "", "file:///snd/bell.wav"), values(field(p, "AALARM")));
        assertEquals(list("X-LEVEL=2"), parameters(field(p, "X-NOTE")));
        // A backslash-escaped semicolon does not split the value, and the backslash stays in it.
        assertEquals(list("a\\;b", "c"), values(field(p, "X-NOTE")));

        VCentity todo = (VCentity) v.getEntities().get(1);
        assertTrue(todo instanceof VCtodo);
        assertEquals(list("QUOTED-PRINTABLE"), parameters(field(todo.getProperties(), "DESCRIPTION")));
        assertEquals(list("Line one=0D=0Aline two"), values(field(todo.getProperties(), "DESCRIPTION")));
        assertEquals(list("NEEDS ACTION"), values(field(todo.getProperties(), "STATUS")));
    }

    @Test
    public void namesAreCaseInsensitiveAndLinesMayEndWithLf() throws Exception {
        VCalendar v = new VCalendar();
        assertEquals(0, v.parseFromFile(file("\n",
            "begin : vcalendar", "version:1.0", "Begin:VEvent", "Summary ; Language=en:x", "end:vevent", "END:VCALENDAR"),
            true));
        // Names keep the case they were written in, and the spaces around ";" and ":" are dropped
        // from names and parameters.
        VCalPropertyField f = field(((VCentity) v.getEntities().getFirst()).getProperties(), "Summary");
        assertEquals(list("Language=en"), parameters(f));
        assertEquals(list("x"), values(f));
    }

    private static VCentity entity(VCentity e, String... namesAndValues) {
        // Arguments alternate name, value; an odd count would index past the end.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            VCalPropertyField f = new VCalPropertyField(namesAndValues[i]);
            f.addValue(new VCalPropertyValue(namesAndValues[i + 1]));
            e.addProperty(f);
        }
        return e;
    }

    private static Calendar day(String zone, int day, int hour) {
        GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone(zone));
        // clear() zeroes the fields that set() does not touch, such as seconds and milliseconds,
        // so each call gives exactly 2026-12-<day> <hour>:30 in that zone.
        c.clear();
        c.set(2026, Calendar.DECEMBER, day, hour, 30);
        return c;
    }

    @Test
    public void entitiesLastFromTheirStartDayToTheirEndDay() {
        VCentity e = entity(new VCevent(), "DTSTART", "20261220T220000Z", "DTEND", "20261222T010000Z");
        // The event runs from 22:00Z on the 20th to 01:00Z on the 22nd, so every UTC day from the
        // 20th to the 22nd matches. The 19th and the 23rd do not.
        assertFalse(e.isThisDay(day("UTC", 19, 23)));
        assertTrue(e.isThisDay(day("UTC", 20, 0)));
        assertTrue(e.isThisDay(day("UTC", 21, 12)));
        assertTrue(e.isThisDay(day("UTC", 22, 23)));
        assertFalse(e.isThisDay(day("UTC", 23, 0)));
        // days are those of the calendar's time zone: at +03:00 the event runs from the 21st to the 22nd
        assertFalse(e.isThisDay(day("GMT+03:00", 20, 23)));
        assertTrue(e.isThisDay(day("GMT+03:00", 21, 0)));

        // For an event, DUE does not replace DTEND, so it matches only its start day.
        VCentity noEnd = entity(new VCevent(), "DTSTART", "20261220T220000Z", "DUE", "20261222T010000Z");
        assertTrue(noEnd.isThisDay(day("UTC", 20, 12)));
        assertFalse(noEnd.isThisDay(day("UTC", 21, 12)));

        VCentity todo = entity(new VCtodo(), "DTSTART", "20261220T220000Z", "DUE", "20261222T010000Z");
        assertTrue(todo.isThisDay(day("UTC", 22, 12)));
        VCentity dueOnly = entity(new VCtodo(), "SUMMARY", "x", "DUE", "20261222");
        assertTrue(dueOnly.isThisDay(day("UTC", 22, 12)));
        assertFalse(dueOnly.isThisDay(day("UTC", 21, 12)));

        // A start that cannot be parsed, or no properties at all, yields false rather than an
        // exception.
        assertFalse(entity(new VCevent(), "DTSTART", "soon").isThisDay(day("UTC", 20, 12)));
        assertFalse(new VCevent().isThisDay(day("UTC", 20, 12)));
    }

    @Test
    public void aFileThatCannotBeReadLeavesAnEmptyCalendar() throws Exception {
        VCalendar v = new VCalendar();
        String good = file("\r\n", "BEGIN:VCALENDAR", "VERSION:1.0", "BEGIN:VEVENT", "END:VEVENT", "END:VCALENDAR");
        assertEquals(0, v.parseFromFile(good));
        // The unknown property FOO makes the parse fail, and the failure also discards the
        // calendar read by the earlier successful call.
        assertEquals(-1, v.parseFromFile(file("\r\n", "BEGIN:VCALENDAR", "VERSION:1.0", "BEGIN:VEVENT",
            "FOO:bar", "END:VEVENT", "END:VCALENDAR")));
        assertNull(v.getProperties());
        assertNull(v.getEntities());
        // A file without END:VCALENDAR, and a file that does not exist, both give -1.
        assertEquals(-1, v.parseFromFile(file("\r\n", "BEGIN:VCALENDAR", "VERSION:1.0"), true));
        assertEquals(-1, v.parseFromFile(new File(folder.getRoot(), "missing.vcs").getPath(), true));

        // For an unreadable path, main prints the exception and then reports an empty calendar
        // instead of throwing.
        String out = run(new File(folder.getRoot(), "missing.vcs").getPath());
        assertTrue(out, out.contains("FileNotFoundException"));
        assertTrue(out, out.contains("Empty VCalendar object"));
    }
}
