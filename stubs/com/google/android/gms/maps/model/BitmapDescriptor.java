/* Stand-in for the Google Maps SDK (not served): a marker image, kept as a resource id or a bitmap. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** Stand-in record: the drawable resource id, or 0. */
    public final int resourceId;
    /** Stand-in record: the bitmap, or null. */
    public final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
