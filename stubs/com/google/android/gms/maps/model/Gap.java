/* Stand-in for the Google Maps SDK (not served): a gap of the given length in a stroke pattern. */
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        super(2, length);
        this.length = length;
    }
}
