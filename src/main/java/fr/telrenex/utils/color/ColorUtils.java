/*
 * Classifies a color by which of its red, green and blue channels are largest, then scales the
 * other channels by a factor while keeping alpha. getMajorComponent returns a bitmask built from
 * the component flags, and changeMinorComponents decodes that mask to pick which channels go
 * through mulComponent. The clamping helpers keep results inside the 0–255 range that Color
 * accepts.
 */
package fr.telrenex.utils.color;

import java.awt.Color;

public class ColorUtils {

    /**
     * Single-bit flags, so several can be OR-ed into one mask, such as RED_COMPONENT |
     * GREEN_COMPONENT = 3.
     */
    public static int RED_COMPONENT = 1;
    public static int GREEN_COMPONENT = 2;
    public static int BLUE_COMPONENT = 4;
    public static int ALPHA_COMPONENT = 8;


    /**
     * Clamps a float channel to 0–1; NaN fails both comparisons and comes back unchanged.
     */
    public static float checkForColorComponent(float colcomp) {
        if (colcomp < 0) {
            return 0;
        } else {
            if (colcomp > 1) {
                return 1;
            } else {
                return colcomp;
            }
        }
    }

    /**
     * Scales every channel that is not among the largest and leaves the largest and alpha as they
     * are; a gray with three equal channels has all three scaled. For example (200, 100, 50) with
     * amount 0.5 has red as major and becomes (200, 50, 25).
     */
    public static Color changeMinorComponents(Color c, float amount) {
        int r = c.getRed();
        int g = c.getGreen();
        int b = c.getBlue();
        int a = c.getAlpha();


        int major = getMajorComponent(c);
        int toAdd = 0;

        // Masks are tested from three channels down to one, so a combined mask reaches its own
        // case before a single-flag test could match it.
        if (((major & RED_COMPONENT) == RED_COMPONENT) &&
            ((major & GREEN_COMPONENT) == GREEN_COMPONENT) &&
            ((major & BLUE_COMPONENT) == BLUE_COMPONENT)) {
            return new Color(mulComponent(r, amount), mulComponent(g, amount), mulComponent(b, amount),
                             a);
        }

        if (((major & RED_COMPONENT) == RED_COMPONENT) &&
            ((major & GREEN_COMPONENT) == GREEN_COMPONENT)) {
            return new Color(r, g, mulComponent(b, amount), a);
        }

        if (((major & RED_COMPONENT) == RED_COMPONENT) &&
            ((major & BLUE_COMPONENT) == BLUE_COMPONENT)) {
            return new Color(r, mulComponent(g, amount), b, a);
        }

        if (((major & GREEN_COMPONENT) == GREEN_COMPONENT) &&
            ((major & BLUE_COMPONENT) == BLUE_COMPONENT)) {
            return new Color(mulComponent(r, amount), g, b, a);
        }


        if ((major & RED_COMPONENT) == RED_COMPONENT) {
            return new Color(r, mulComponent(g, amount), mulComponent(b, amount), a);
        }

        if ((major & GREEN_COMPONENT) == GREEN_COMPONENT) {
            return new Color(mulComponent(r, amount), g, mulComponent(b, amount), a);
        }


        if ((major & BLUE_COMPONENT) == BLUE_COMPONENT) {
            return new Color(mulComponent(r, amount), mulComponent(g, amount), b, a);
        }

        return c;


    }


    /**
     * Rounds to the nearest int and then clamps, so 200 × 1.5 = 300 gives 255 and any negative
     * factor gives 0.
     */
    public static int mulComponent(int colcomp, float m) {
        int res = Math.round(colcomp * m);
        if (res > 255) {
            return 255;
        } else {
            if (res < 0) {
                return 0;
            }
            return res;
        }
    }

    public static int addAmountToComponent(int colcomp, int a) {
        int res = colcomp + a;
        if (res > 255) {
            return 255;
        } else {
            if (res < 0) {
                return 0;
            }
            return res;
        }
    }

    /**
     * All three channels equal sets all three bits, and a single largest channel sets its own bit.
     * Two equal channels above the third set both bits, so (120, 120, 40) gives RED | GREEN = 3.
     */
    public static int getMajorComponent(Color c) {
        int r = c.getRed();
        int g = c.getGreen();
        int b = c.getBlue();

        int result = BLUE_COMPONENT;

        if ((r == g) &&
            (r == b)) {
            return RED_COMPONENT | GREEN_COMPONENT | BLUE_COMPONENT;
        }

        if ((r > g) &&
            (r > b)) {
            return RED_COMPONENT;
        }
        if ((g > r) &&
            (g > b)) {
            return GREEN_COMPONENT;
        }
        if ((b > r) &&
            (b > g)) {
            return BLUE_COMPONENT;
        }

        if (r == g) {
            if (r > b) {
                return RED_COMPONENT | GREEN_COMPONENT;
            } else {
                return BLUE_COMPONENT;
            }
        }
        if (r == b) {
            if (r > g) {
                return RED_COMPONENT | BLUE_COMPONENT;
            } else {
                return GREEN_COMPONENT;
            }
        }
        if (b == g) {
            if (b > r) {
                return GREEN_COMPONENT | BLUE_COMPONENT;
            } else {
                return RED_COMPONENT;
            }
        }

        return result;


    }
}
