/*
 * Checks three animation thread kinds by recording each value they transmit and waiting on a
 * semaphore that notifyAnimationEnd releases. Each test builds an anonymous subclass whose
 * callbacks feed the shared list and semaphore, starts it as a daemon, runs animations through
 * animate, then checks the shape of the values.
 */
package fr.telrenex.utils.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AnimationThreadTest {

    /**
     * The animation thread writes this list through record and the test thread reads it, so every
     * access locks on the list itself.
     */
    private final List<Double> values = new ArrayList<Double>();
    /**
     * Starts with no permits: each animation end releases one and animate takes it, so runs on one
     * thread are awaited one at a time.
     */
    private final Semaphore ended = new Semaphore(0);

    /** Runs one animation and returns the values it transmitted. */
    private List<Double> animate(AnimationThread thread, double from, double to) throws InterruptedException {
        synchronized (values) {
            values.clear();
        }
        thread.startAnimation(from, to);
        // Waits at most 10 seconds for the end notification, so a run that never ends fails the
        // test instead of blocking it.
        assertTrue("animation did not end", ended.tryAcquire(10, TimeUnit.SECONDS));
        synchronized (values) {
            return new ArrayList<Double>(values);
        }
    }

    private void record(double value) {
        synchronized (values) {
            values.add(value);
        }
    }

    /**
     * The first value must match from within 1e-9 and the last must equal to exactly; signum turns
     * each step into a direction check, e.g. from 50 to 20 the factor is -1, so every difference
     * must be 0 or below.
     */
    private static void assertMonotonic(List<Double> v, double from, double to) {
        assertEquals(from, v.get(0), 1e-9);
        for (int i = 1; i < v.size(); i++) {
            assertTrue("not monotonic: " + v, Math.signum(to - from) * (v.get(i) - v.get(i - 1)) >= 0);
        }
        assertEquals(to, v.get(v.size() - 1), 0.0);
    }

    private AnimationThread started(AnimationThread t) {
        // A daemon thread left waiting for another animation does not keep the JVM alive after the
        // tests.
        t.setDaemon(true);
        t.start();
        return t;
    }

    @Test
    public void linearRunsFromStartToEndAndWaitsForTheNextAnimation() throws InterruptedException {
        AnimationThread t = started(new LinearAnimationThread(200) {
            public void transmitAnimationValue(double value) { record(value); }
            public void notifyAnimationStart() { }
            public void notifyAnimationEnd() { ended.release(); }
        });
        assertMonotonic(animate(t, 10, 50), 10, 50);
        // A second run on the same thread, in the other direction, shows that it accepts a new
        // animation after the first one ends.
        assertMonotonic(animate(t, 50, 20), 50, 20);
    }

    @Test
    public void linearSendsShortDistancesAtOnce() {
        AnimationThread t = new LinearAnimationThread(200) {
            public void transmitAnimationValue(double value) { record(value); }
            public void notifyAnimationStart() { }
            public void notifyAnimationEnd() { }
        };
        // The thread is never started, so this expects startAnimation itself to transmit the end
        // value once for a 0.01 distance.
        t.startAnimation(5, 5.01);
        assertEquals(1, values.size());
        assertEquals(5.01, values.get(0), 0.0);
    }

    @Test
    public void exponentialApproachesTheEndValue() throws InterruptedException {
        AnimationThread t = started(new ExponentialAnimationThread(200) {
            public void transmitAnimationValue(double value) { record(value); }
            public void notifyAnimationStart() { }
            public void notifyAnimationEnd() { ended.release(); }
        });
        List<Double> v = animate(t, 10, 50);
        assertMonotonic(v, 10, 50);
        // most of the distance is covered before the last step
        assertTrue(v.toString(), v.get(v.size() - 2) > 49);
    }

    @Test
    public void oscillationSwingsAroundTheEndValue() throws InterruptedException {
        AnimationThread t = started(new OscillateAnimationThread(800) {
            public void transmitAnimationValue(double value) { record(value); }
            public void notifyAnimationStart() { }
            public void notifyAnimationEnd() { ended.release(); }
        });
        List<Double> v = animate(t, 10, 50);
        assertEquals(10, v.get(0), 1e-9);
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (double d : v) {
            min = Math.min(min, d);
            max = Math.max(max, d);
        }
        // Above 60 means passing the end value 50 by more than 10, while staying at or above the
        // start 10.
        assertTrue("swings past the end value: " + v, max > 60);
        assertTrue("never farther than the start: " + v, min >= 10 - 1e-9);
        assertEquals(50, v.get(v.size() - 1), 0.0);
        assertTrue("ends close to the end value: " + v, Math.abs(v.get(v.size() - 2) - 50) < 6);
    }
}
