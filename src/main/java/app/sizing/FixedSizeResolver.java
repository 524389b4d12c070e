/*
 * Answers every resolve call at once with the Size stored at construction, which the no-argument
 * constructor sets to Size.UNDEFINED, without using the Completion. Two instances are equal when
 * their sizes match.
 */
package app.sizing;

import com.google.android.gms.internal.play_billing.e3_2;

import tasks.Completion;

public final class FixedSizeResolver implements SizeResolver {

    public final Size size;

    public FixedSizeResolver() {
        Size size = Size.UNDEFINED;
        this.size = size;
    }

    @Override
    public final Object resolve(Completion completion) {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FixedSizeResolver) && e3_2.a(this.size, ((FixedSizeResolver) obj).size);
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }
}
