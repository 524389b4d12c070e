/*
 * Stateless formatter that turns a heading in degrees into text.
 */
package app.compass;

/**
 * Formats a heading as whole degrees (rounded) and the nearest of the eight compass points, e.g.
 * 0 gives "0° N", 135.4 gives "135° SE", 89.9 gives "90° E", 359.7 gives "0° N".
 */
public final class SotwFormatter {
    private static final String[] POINTS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    public String format(float degrees) {
        // The double modulo keeps negative input in range: -10 gives -10 % 360 = -10, then 350, so
        // the result is "350° N".
        int heading = ((Math.round(degrees) % 360) + 360) % 360;
        // The % 8 folds headings from 337.5 up back onto N.
        return heading + "° " + POINTS[Math.round(heading / 45f) % 8];
    }
}
