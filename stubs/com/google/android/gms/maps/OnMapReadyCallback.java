/* Stand-in for the Google Maps SDK (not served): told when a map stand-in is ready. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
