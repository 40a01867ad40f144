/*
 * Checks that DateParser reads compact ISO dates with or without time and offset, and rejects each
 * malformed form with its own message.
 */
package fr.telrenex.utils.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DateParserTest {

    /**
     * Parses, then writes the instant back with getIsoDate, so every expectation is the UTC form
     * ending in Z.
     */
    private static String utc(String isodate) throws InvalidDateException {
        return DateParser.getIsoDate(DateParser.parse(isodate).getTime());
    }

    @Test
    public void parsesAndWritesCompactIsoDates() throws InvalidDateException {
        assertEquals("20261218T120000Z", utc("20261218T120000Z"));
        // Without Z or an offset the time is read as UTC, and a date alone gives midnight UTC.
        assertEquals("20261218T120000Z", utc("20261218T120000"));
        assertEquals("20261218T000000Z", utc("20261218"));
        // 12:00 at +02:30 is 09:30 UTC, at -02:30 it is 14:30 UTC
        assertEquals("20261218T093000Z", utc("20261218T120000+0230"));
        assertEquals("20261218T143000Z", utc("20261218T120000-0230"));
        // An offset of hours alone: 01:00 at +02 is 23:00 UTC the day before.
        assertEquals("20261217T230000Z", utc("20261218T010000+02"));
    }

    @Test
    public void rejectsMalformedDatesWithTheirReason() {
        String[][] cases = {
            {"2026121", "string too small"},
            {"20261218X120000", "only T allowed"},
            {"20261218T1", "missing hours"},
            {"20261218T12", "missing minutes"},
            {"20261218T1200", "missing seconds"},
            {"20261218T120000X", "only Z allowed"},
            {"20261218T120000*0230", "only + or - allowed for custom Timezone"},
            {"20261218T120000+0", "missing custom timezone hours"},
            {"20261218T120000-023", "invalid custom timezone minutes (not enough digits)"},
            {"2026AB18", "[For input string: \"AB\"] is not an integer"},
        };
        for (String[] c : cases) {
            try {
                DateParser.parse(c[0]);
                // fail throws an AssertionError, which the catch below does not take, so an
                // accepted string ends the test.
                fail(c[0] + " was accepted");
            } catch (InvalidDateException ex) {
                assertEquals(c[0], c[1], ex.getMessage());
            }
        }
    }
}
