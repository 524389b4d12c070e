/* Stand-in for the Google Maps SDK (not served): a dash of the given length in a stroke pattern. */
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        super(0, length);
        this.length = length;
    }
}
