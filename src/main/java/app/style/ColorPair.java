/*
 * Immutable pair of two colour strings set once in the constructor; no format check is made here.
 */
package app.style;

/**
 * One swatch of the level meter's colour list: the two ends of its gradient, as colour strings.
 */
public final class ColorPair {
    public final String startColor;
    public final String endColor;

    public ColorPair(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
