/*
 * Stand-in for the Google Maps SDK (not served). Shows a plain placeholder (a coloured panel with
 * the word "Map", the map type and zoom, the camera target, the markers and the line count) and hands out one GoogleMap stand-in,
 * delivered on the main thread by getMapAsync. The lifecycle calls are accepted and do nothing.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final TextView placeholder;
    private final GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        // The placeholder appears at once, whereas the SDK's view draws nothing until onCreate and
        // the other lifecycle calls are forwarded.
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xb8, 0xd8, 0xb0));
        placeholder = new TextView(context);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.rgb(0x20, 0x40, 0x20));
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = new GoogleMap(this::showState);
        showState();
    }

    private void showState() {
        LatLng target = map.getCameraPosition().target;
        StringBuilder titles = new StringBuilder();
        for (com.google.android.gms.maps.model.Marker marker : map.markers) {
            titles.append(titles.length() == 0 ? " (" : ", ").append(marker.getTitle());
        }
        placeholder.setText(String.format(Locale.US, "Map type %d zoom %.0f\n%.5f, %.5f\nmarkers: %d%s\nlines: %d", map.getMapType(),
                map.getCameraPosition().zoom, target.latitude, target.longitude, map.markers.size(), titles.length() == 0 ? "" : titles + ")", map.polygons.size()));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
