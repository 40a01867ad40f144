/*
 * Checks fromVBDate, which reads a day count with a fractional time of day, and the text
 * calendarToString gives, including an empty string for null.
 */
package fr.telrenex.utils.date;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class ConversionsUtilitiesTest {

    @Test
    public void convertsVisualBasicDatesAndPrintsThemPadded() {
        // 2.5 days after 30 December 1899 is noon on 1 January 1900.
        assertEquals("Monday 1 January 1900 at 12:00:00",
                ConversionsUtilities.calendarToString(ConversionsUtilities.fromVBDate(2.5)));
        // Single-digit hours, minutes and seconds are padded to two digits.
        assertEquals("Friday 18 December 2026 at 09:05:03",
                ConversionsUtilities.calendarToString(new GregorianCalendar(2026, Calendar.DECEMBER, 18, 9, 5, 3)));
        assertEquals("", ConversionsUtilities.calendarToString(null));
    }

    @Test
    public void negativeVisualBasicDatesCountBackFromTheEpoch() {
        // -1.25: one day and six hours before 30 December 1899
        assertEquals("Thursday 28 December 1899 at 18:00:00",
                ConversionsUtilities.calendarToString(ConversionsUtilities.fromVBDate(-1.25)));
    }
}
