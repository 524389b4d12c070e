/*
 * Dimension marking an unknown extent, shared through INSTANCE and used by Size.UNDEFINED for both
 * axes.
 */
package app.sizing;

import dimension.Dimension;

public final class UndefinedDimension extends Dimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
