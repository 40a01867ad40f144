package fr.telrenex.utils.date;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.junit.Test;

public class MiniEventTest {

    private int changes = 0;

    private static Calendar at(int hour) {
        return new GregorianCalendar(2026, Calendar.DECEMBER, 18, hour, 0);
    }

    @Test
    public void startStaysBeforeEnd() {
        MiniEvent e = new MiniEvent();
        e.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ev) {
                changes++;
            }
        });

        e.setDates(at(10), at(12));
        assertEquals(at(10), e.getStart());
        assertEquals(at(12), e.getEnd());

        // a start at or after the end pushes the end to one hour after it
        e.setStart(at(12));
        assertEquals(at(13), e.getEnd());

        // an end at or before the start pulls the start to one hour before it
        e.setEnd(at(9));
        assertEquals(at(8), e.getStart());

        e.setDates(at(15), at(14));
        assertEquals(at(16), e.getEnd());
        assertEquals(4, changes);
    }
}
