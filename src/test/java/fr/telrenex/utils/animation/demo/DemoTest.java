/*
 * Drives the slider demo window with synthetic mouse presses and releases and watches the sum
 * label. Components 0 to 2 of the content pane are the sliders and 3 is the label; a held slider
 * must keep moving the sum in the direction of its sign, and released sliders must return to 0 and
 * stop changing it.
 */
package fr.telrenex.utils.animation.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** Opens a window: run under a display (xvfb-run). */
public class DemoTest {

    private Demo demo;

    @After
    public void close() {
        demo.dispose();
    }

    /**
     * Dispatches a button 1 event at (5, 5) straight to the slider on the event thread and waits
     * until it is handled.
     */
    private static void mouse(final JReturnSlider s, final int id) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                s.dispatchEvent(new MouseEvent(s, id, System.currentTimeMillis(), 0, 5, 5, 1, false,
                        MouseEvent.BUTTON1));
            }
        });
    }

    /**
     * Polls every 20 ms; once 10 seconds pass, the assertion fails with what as its message.
     */
    private static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue(what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @Test
    public void slidersSumTheirIncrementsAndSpringBackToZero() throws Exception {
        // The window is built and shown on the event thread before any component is looked up.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                demo = new Demo();
                demo.setSize(250, 250);
                demo.setVisible(true);
            }
        });
        final JLabel label = (JLabel) demo.getContentPane().getComponent(3);
        assertEquals("0", label.getText());

        // pulled up, a slider adds its increment to the sum while it is held
        final JReturnSlider up = (JReturnSlider) demo.getContentPane().getComponent(0);
        mouse(up, MouseEvent.MOUSE_PRESSED);
        up.setValue(20);
        waitFor("the sum grows", new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() { return Integer.parseInt(label.getText()) >= 3; }
        });
        mouse(up, MouseEvent.MOUSE_RELEASED);

        // pulled down, another one takes from it
        final JReturnSlider down = (JReturnSlider) demo.getContentPane().getComponent(1);
        // The sum reached while up was held; down pulled to -20 must bring it below this.
        final int held = Integer.parseInt(label.getText());
        mouse(down, MouseEvent.MOUSE_PRESSED);
        down.setValue(-20);
        waitFor("the sum shrinks", new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() { return Integer.parseInt(label.getText()) < held; }
        });
        mouse(down, MouseEvent.MOUSE_RELEASED);

        final JReturnSlider third = (JReturnSlider) demo.getContentPane().getComponent(2);
        mouse(third, MouseEvent.MOUSE_PRESSED);
        // Pressed, moved and released without waiting, so this slider only has to spring back.
        third.setValue(15);
        mouse(third, MouseEvent.MOUSE_RELEASED);

        for (final JReturnSlider s : new JReturnSlider[] {up, down, third}) {
            waitFor(s.getToolTipText() + " springs back to 0", new java.util.concurrent.Callable<Boolean>() {
                public Boolean call() { return s.getValue() == 0; }
            });
        }
        String sum = label.getText();
        // Taken once every slider reads 0; any change over the next 800 ms would mean a released
        // slider still adds to the sum.
        Thread.sleep(800);
        assertEquals("released sliders stop counting", sum, label.getText());
    }
}
