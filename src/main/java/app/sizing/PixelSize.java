/*
 * Dimension holding a strictly positive pixel count, with value equality and a toString that
 * prints just the number.
 */
package app.sizing;

import dimension.Dimension;

public final class PixelSize extends Dimension {

    public final int px;

    public PixelSize(int px) {
        this.px = px;
        // The field is assigned before the check, but a zero or negative value still aborts
        // construction with IllegalArgumentException, so no instance with px <= 0 is ever
        // returned.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PixelSize) && this.px == ((PixelSize) obj).px;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.px);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
