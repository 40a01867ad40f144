/*
 * Reads compact ISO 8601 text of the form yyyyMMdd, optionally followed by THHmmss and then Z or a
 * ±HH or ±HHmm offset, into a UTC Calendar. getIsoDate writes a Date back as yyyyMMddTHHmmssZ.
 * parse delegates to getCalendar, which checks the length step by step and throws
 * InvalidDateException naming the first part that is missing or malformed. The test methods and
 * main print round trips between the two directions.
 */
package fr.telrenex.utils.date;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateParser {

    /**
     * The calendar stays in UTC throughout, so an offset is applied by shifting the set fields,
     * not by switching time zone. clear() zeroes every field, milliseconds included, so parts the
     * string omits stay zero. A null string throws NullPointerException from length() rather than
     * InvalidDateException.
     */
    private static Calendar getCalendar(String isodate) throws InvalidDateException {
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();

        try {
            if (isodate.length() < 8) {
                throw new InvalidDateException("string too small");
            }

            // The calendar is lenient by default, so out-of-range values roll over instead of
            // failing; a month of 13 becomes January of the following year.
            calendar.set(Calendar.YEAR, Integer.parseInt(isodate.substring(0, 4)));
            calendar.set(Calendar.MONTH, Integer.parseInt(isodate.substring(4, 6)) - 1);
            calendar.set(Calendar.DATE, Integer.parseInt(isodate.substring(6, 8)));


            // Length picks the outcome. 8 is date only; 9–10 fail with missing hours, 11–12 with
            // missing minutes, 13–14 with missing seconds. 15 is a plain time and 16 needs a
            // trailing Z. 17 fails, 18 gives an offset in whole hours, 19 fails, and 20 adds
            // offset minutes; anything longer fails.
            if (isodate.length() > 8) {
                if (isodate.charAt(8) != 'T') {
                    throw new InvalidDateException("only T allowed");
                }

                if (isodate.length() > 10) {
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(isodate.substring(9, 11)));

                    if (isodate.length() > 12) {
                        calendar.set(Calendar.MINUTE, Integer.parseInt(isodate.substring(11, 13)));
                    } else {
                        throw new InvalidDateException("missing minutes");
                    }

                    if (isodate.length() > 14) {
                        calendar.set(Calendar.SECOND, Integer.parseInt(isodate.substring(13, 15)));
                    } else {
                        throw new InvalidDateException("missing seconds");
                    }

                    if (isodate.length() == 15) {
                        return calendar;
                    }

                    if (isodate.length() == 16) {
                        if (isodate.charAt(15) == 'Z') {
                            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));

                            return calendar;
                        } else {
                            throw new InvalidDateException("only Z allowed");
                        }
                    }

                    // The time is local to the offset, so the offset is taken off to get UTC. For
                    // example, T120000+0230 gives 09:30 UTC.
                    if (isodate.charAt(15) == '+') {
                        if (isodate.length() > 17) {
                            int m = Integer.parseInt(isodate.substring(16, 18));
                            calendar.add(Calendar.HOUR, -m);
                        } else {
                            throw new InvalidDateException("missing custom timezone hours");
                        }

                        if (isodate.length() == 18) {
                            return calendar;
                        }

                        if (isodate.length() == 20) {
                            int m = Integer.parseInt(isodate.substring(18, 20));
                            calendar.add(Calendar.MINUTE, -m);

                            return calendar;
                        } else {
                            throw new InvalidDateException("invalid custom timezone minutes (not enough digits)");
                        }

                    } else if (isodate.charAt(15) == '-') {
                        if (isodate.length() > 17) {
                            int m = Integer.parseInt(isodate.substring(16, 18));
                            calendar.add(Calendar.HOUR, m);
                        } else {
                            throw new InvalidDateException("missing custom timezone hours");
                        }

                        if (isodate.length() == 18) {
                            return calendar;
                        }

                        if (isodate.length() == 20) {
                            int m = Integer.parseInt(isodate.substring(18, 20));
                            calendar.add(Calendar.MINUTE, m);

                            return calendar;
                        } else {
                            throw new InvalidDateException("invalid custom timezone minutes (not enough digits)");
                        }

                    } else {
                        throw new InvalidDateException("only + or - allowed for custom Timezone");
                    }
                } else {
                    throw new InvalidDateException("missing hours");
                }
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));

                return calendar;
            }
        } catch (NumberFormatException ex) {
            // The message of the NumberFormatException, which names the offending input string,
            // becomes the text of the InvalidDateException.
            throw new InvalidDateException(new StringBuffer("[").append(ex.getMessage()).append(
                    "] is not an integer").toString());
        }
    }

    public static Calendar parse(String isodate) throws InvalidDateException {
        return getCalendar(isodate);
    }

    /**
     * Pads 0–9 with a leading zero; any other value, negatives included, prints as it is.
     */
    private static String twoDigit(int i) {
        if ((i >= 0) && (i < 10)) {
            return new StringBuffer("0").append(String.valueOf(i)).toString();
        } else {
            return String.valueOf(i);
        }
    }

    /**
     * The result is always in UTC with a Z suffix, so parse reads it back through its 16-character
     * branch. Milliseconds are dropped, and the year is written without padding.
     */
    public static String getIsoDate(Date date) {
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);

        StringBuffer buffer = new StringBuffer();

        buffer.append(calendar.get(Calendar.YEAR));
        // Calendar months are zero-based, hence the +1.
        buffer.append(twoDigit(calendar.get(Calendar.MONTH) + 1));
        buffer.append(twoDigit(calendar.get(Calendar.DATE)));
        buffer.append("T");
        buffer.append(twoDigit(calendar.get(Calendar.HOUR_OF_DAY)));
        buffer.append(twoDigit(calendar.get(Calendar.MINUTE)));
        buffer.append(twoDigit(calendar.get(Calendar.SECOND)));
        buffer.append("Z");

        return buffer.toString();
    }

    /**
     * Prints the input, the parsed instant in the JVM's default zone with its millisecond value,
     * and the instant formatted again as ISO text. Invalid input goes to standard error with the
     * parser's message.
     */
    public static void test(String isodate) {
        System.out.println("----------------------------------");

        try {
            Calendar c = DateParser.parse(isodate);
            Date date = c.getTime();
            System.out.println(new StringBuffer(">> ").append(isodate).toString());
            System.out.println(new StringBuffer(">> ").append(date.toString()).append(" [").append(date.getTime()).append("]").
                    toString());
            System.out.println(new StringBuffer(">> ").append(DateParser.getIsoDate(date)).toString());
        } catch (InvalidDateException ex) {
            System.err.println(new StringBuffer(String.valueOf(isodate)).append(" is invalid").toString());
            System.err.println(ex.getMessage());
        }

        System.out.println("----------------------------------");
    }

    /**
     * The second millisecond value printed differs from the first by the sub-second part, because
     * getIsoDate keeps whole seconds only.
     */
    public static void test(Date date) {
        String isodate = null;
        System.out.println("----------------------------------");

        try {
            System.out.println(">> " + date.toString() + " [" + date.getTime() + "]");

            isodate = DateParser.getIsoDate(date);
            System.out.println(new StringBuffer(">> ").append(isodate).toString());

            Calendar c = DateParser.parse(isodate);

            date = c.getTime();
            System.out.println(new StringBuffer(">> ").append(date.toString()).append(" [").append(date.getTime()).append("]").
                    toString());
        } catch (InvalidDateException ex) {
            System.err.println(new StringBuffer(String.valueOf(isodate)).append(" is invalid").toString());
            System.err.println(ex.getMessage());
        }

        System.out.println("----------------------------------");
    }

    public static void main(String[] args) {

        test(new Date());
    }
}
