/*
 * Immutable value holding two long settings and a set of flags, compared by value. equals needs
 * both longs and the sets to be equal, and hashCode mixes the same three fields with the
 * multiplier 1000003, so equal objects hash alike.
 */
package app.transport;

import java.util.Set;

public final class ConfigValue {

    public final long delta;

    public final long maxAllowedDelay;

    /**
     * A raw Set; equals and hashCode call it directly, so a null set throws NullPointerException.
     */
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConfigValue)) {
            return false;
        }
        ConfigValue that = (ConfigValue) other;
        long otherDelta = that.delta;
        if (this.delta == otherDelta) {
            if (this.maxAllowedDelay == that.maxAllowedDelay) {
                if (flags.equals(that.flags)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        // Folds the 64-bit delta into an int by XOR of its high and low halves; for example, delta
        // 1L<<32 gives 1.
        int hash = (int) (delta ^ delta >>> 32);
        long maxAllowedDelay = this.maxAllowedDelay;
        return ((hash ^ 1000003) * 1000003 ^ (int) (maxAllowedDelay ^ maxAllowedDelay >>> 32)) * 1000003 ^ flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
    }
}
