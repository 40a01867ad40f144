/*
 * Runs the JMiniEvent demo main, finds the view in the frame it opened, and checks its text, the
 * selection a click toggles and the refresh after its event changes.
 */
package fr.telrenex.utils.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Opens a window: run under a display (xvfb-run). */
public class JMiniEventTest {

    private static void click(final JMiniEvent je) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                je.dispatchEvent(new MouseEvent(je, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1,
                        false, MouseEvent.BUTTON1));
            }
        });
    }

    @Test
    public void showsTheEventAndAClickTogglesItsSelection() throws Exception {
        JMiniEvent.main(new String[0]);
        JMiniEvent je = null;
        // main does not return the view, so it is found among the visible frames by the type of
        // the first component of the content pane.
        for (Frame f : Frame.getFrames()) {
            if (f.isVisible() && f instanceof JFrame
                    && ((JFrame) f).getContentPane().getComponent(0) instanceof JMiniEvent) {
                je = (JMiniEvent) ((JFrame) f).getContentPane().getComponent(0);
            }
        }
        try {
            String text = je.getText();
            // (?s) lets .* span lines; the begin line is weekday, day, month, year, then a
            // zero-padded time.
            assertTrue(text, text.matches("(?s)Begin:\n\\w+ \\d+ \\w+ \\d{4} at \\d\\d:\\d\\d:\\d\\d\nEnd:\n.*"));
            assertTrue(text, text.endsWith("Category: none\nDescription: test\nBody:\nThis event is for display tests."));

            click(je);
            assertTrue(je.getSelected());
            click(je);
            assertFalse(je.getSelected());

            // the view follows changes made to its event
            je.getMiniEvent().setCategory("work");
            assertTrue(je.getText().contains("Category: work\n"));
        } finally {
            // Disposing in finally closes the window even when an assertion fails.
            SwingUtilities.getWindowAncestor(je).dispose();
        }
    }
}
