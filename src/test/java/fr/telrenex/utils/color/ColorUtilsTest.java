/*
 * Pins down how changeMinorComponents scales the RGB components below the largest by a factor,
 * keeps alpha, clamps to 255 and treats ties.
 */
package fr.telrenex.utils.color;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class ColorUtilsTest {

    @Test
    public void scalesTheComponentsBelowTheLargestAndKeepsAlpha() {
        // With 0.5, red 200 is the largest and stays, green 100 becomes 50 and blue 50 becomes 25;
        // alpha 128 is unchanged.
        assertEquals(new Color(200, 50, 25, 128),
                ColorUtils.changeMinorComponents(new Color(200, 100, 50, 128), 0.5f));
        // products are clamped to 255
        assertEquals(new Color(200, 255, 150),
                ColorUtils.changeMinorComponents(new Color(200, 100, 50), 3f));
    }

    @Test
    public void tiesForTheLargestComponentAreAllKept() {
        // Two components sharing the top value 200 both stay, and only the third is halved.
        assertEquals(new Color(200, 200, 25),
                ColorUtils.changeMinorComponents(new Color(200, 200, 50), 0.5f));
        assertEquals(new Color(200, 25, 200),
                ColorUtils.changeMinorComponents(new Color(200, 50, 200), 0.5f));
        // a tie below the largest is not a major component
        assertEquals(new Color(25, 25, 200),
                ColorUtils.changeMinorComponents(new Color(50, 50, 200), 0.5f));
        // grey: all three are scaled
        assertEquals(new Color(50, 50, 50),
                ColorUtils.changeMinorComponents(new Color(100, 100, 100), 0.5f));
    }
}
