/*
 * Pairs a width and a height Dimension, with value equality, a hash of 31 * width + height and a
 * readable toString. UNDEFINED is built once in the static block.
 */
package app.sizing;

import com.google.android.gms.internal.play_billing.e3_2;

import dimension.Dimension;

public final class Size {

    public final Dimension width;
    public final Dimension height;

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        return e3_2.a(this.width, size.width) && e3_2.a(this.height, size.height);
    }

    @Override
    public final int hashCode() {
        // Example: with PixelSize widths and heights, 2 by 3 hashes to 2 * 31 + 3 = 65.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    static {
        UndefinedDimension undefinedDimension;
        // Both axes share the single UndefinedDimension.INSTANCE.
        Size size = new Size(undefinedDimension = UndefinedDimension.INSTANCE, undefinedDimension);
        UNDEFINED = size;
    }

    public static final Size UNDEFINED;
}
