/*
 * Converts between calendar values and text. fromVBDate turns a day count with a fractional time
 * part into a Calendar. The intTo helpers render hours, minutes, seconds, months and weekdays, and
 * stringToCalendarMonth maps an English month name back to a Calendar constant. calendarToString
 * joins several helpers into one readable line, and each helper returns an empty string rather
 * than throwing when its input is out of range.
 */
package fr.telrenex.utils.date;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ConversionsUtilities {


    // Visual Basic dates count days (with a fractional time part) from 30 December 1899
    public static Calendar fromVBDate(double in) {
        // This constructor uses the default time zone and leaves hour, minute, second and
        // millisecond at zero, so only the day, hour and minute are changed below.
        Calendar ret = new GregorianCalendar(1899, Calendar.DECEMBER, 30);
        // The cast truncates, so the integer part is the day count and the remainder is the
        // fraction of a day; 1.75 gives one day plus 0.75 × 24 = 18 hours, that is 31 December
        // 1899 at 18:00.
        int days = (int) in;
        in = in - days;
        ret.add(Calendar.DATE, days);
        in = in * 24;
        int hours = (int) in;
        // Set as the time of day, not added as elapsed time, so a daylight-saving change on that
        // day does not shift it.
        ret.set(Calendar.HOUR_OF_DAY, hours);
        in = in - hours;
        in = in * 60;
        in = in + 0.5;
        // Adding 0.5 before truncating rounds to the nearest minute. A remainder just under a full
        // hour can give 60, which the lenient default calendar rolls into the next hour.
        int min = (int) in;
        ret.set(Calendar.MINUTE, min);
        return ret;
    }


    /**
     * Pads 0–9 with a leading zero, so 7 gives "07"; values outside 0–23, negatives included, give
     * "".
     */
    public static String intToHour(int i) {
        if ((i >= 0) && (i < 10)) {
            return new StringBuffer("0")
                    .append(Integer.toString(i))
                    .toString();
        }
        if ((i >= 10) && (i <= 23)) {
            return Integer.toString(i);
        }
        return "";

    }

    /**
     * Same padding as intToHour but accepts up to 59, so 5 gives "05" and 60 gives "".
     */
    public static String intToMinute(int i) {
        if ((i >= 0) && (i < 10)) {
            return new StringBuffer("0")
                    .append(Integer.toString(i))
                    .toString();
        }
        if ((i >= 10) && (i <= 59)) {
            return Integer.toString(i);
        }
        return "";
    }


    /**
     * Same rule as intToMinute, for 0–59 seconds.
     */
    public static String intToSecond(int i) {
        if ((i >= 0) && (i < 10)) {
            return new StringBuffer("0")
                    .append(Integer.toString(i))
                    .toString();
        }
        if ((i >= 10) && (i <= 59)) {
            return Integer.toString(i);
        }
        return "";
    }


    /**
     * Expects Calendar's zero-based month constants, so 0 gives "January" and 12 gives "".
     */
    public static String intToMonth(int i) {
        switch (i) {
            case (Calendar.JANUARY):
                return "January";
            case (Calendar.FEBRUARY):
                return "February";
            case (Calendar.MARCH):
                return "March";
            case (Calendar.APRIL):
                return "April";
            case (Calendar.MAY):
                return "May";
            case (Calendar.JUNE):
                return "June";
            case (Calendar.JULY):
                return "July";
            case (Calendar.AUGUST):
                return "August";
            case (Calendar.SEPTEMBER):
                return "September";
            case (Calendar.OCTOBER):
                return "October";
            case (Calendar.NOVEMBER):
                return "November";
            case (Calendar.DECEMBER):
                return "December";
            default:
                return "";
        }
    }


    /**
     * Weekday constants run from SUNDAY = 1 to SATURDAY = 7, so 0 or 8 give "".
     */
    public static String intToDay(int i) {
        switch (i) {
            case (Calendar.SUNDAY):
                return "Sunday";
            case (Calendar.MONDAY):
                return "Monday";
            case (Calendar.TUESDAY):
                return "Tuesday";
            case (Calendar.WEDNESDAY):
                return "Wednesday";
            case (Calendar.THURSDAY):
                return "Thursday";
            case (Calendar.FRIDAY):
                return "Friday";
            case (Calendar.SATURDAY):
                return "Saturday";
            default:
                return "";
        }
    }


    /**
     * Upper-casing makes the match case-insensitive, so "march" and "MARCH" both give
     * Calendar.MARCH. An unknown name gives -1, and null throws NullPointerException. Upper-casing
     * follows the default locale.
     */
    public static int stringToCalendarMonth(String s) {
        if (s.toUpperCase().equals("JANUARY")) {
            return Calendar.JANUARY;
        }
        if (s.toUpperCase().equals("FEBRUARY")) {
            return Calendar.FEBRUARY;
        }
        if (s.toUpperCase().equals("MARCH")) {
            return Calendar.MARCH;
        }
        if (s.toUpperCase().equals("APRIL")) {
            return Calendar.APRIL;
        }
        if (s.toUpperCase().equals("MAY")) {
            return Calendar.MAY;
        }
        if (s.toUpperCase().equals("JUNE")) {
            return Calendar.JUNE;
        }
        if (s.toUpperCase().equals("JULY")) {
            return Calendar.JULY;
        }
        if (s.toUpperCase().equals("AUGUST")) {
            return Calendar.AUGUST;
        }
        if (s.toUpperCase().equals("SEPTEMBER")) {
            return Calendar.SEPTEMBER;
        }
        if (s.toUpperCase().equals("OCTOBER")) {
            return Calendar.OCTOBER;
        }
        if (s.toUpperCase().equals("NOVEMBER")) {
            return Calendar.NOVEMBER;
        }
        if (s.toUpperCase().equals("DECEMBER")) {
            return Calendar.DECEMBER;
        }
        return -1;
    }


    /**
     * Uses the 24-hour clock. Hour, minute and second have two digits, so 9:05:03 prints as
     * "09:05:03". Null gives an empty string.
     */
    public static String calendarToString(Calendar c) {
        if (c != null) {

            // Day of month and year are appended unpadded, while the time parts go through the
            // two-digit helpers.
            return new StringBuffer(intToDay(c.get(Calendar.DAY_OF_WEEK)))
                    .append(" ").append(c.get(Calendar.DAY_OF_MONTH))
                    .append(" ").append(intToMonth(c.get(Calendar.MONTH)))
                    .append(" ").append(c.get(Calendar.YEAR))
                    .append(" at ").append(intToHour(c.get(Calendar.HOUR_OF_DAY)))
                    .append(":").append(intToMinute(c.get(Calendar.MINUTE)))
                    .append(":").append(intToSecond(c.get(Calendar.SECOND)))
                    .toString();

        }
        return "";
    }


}
