/* Stand-in for the Google Maps SDK (not served): a polygon drawn on a GoogleMap stand-in. */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final PolygonOptions options;

    /** Made by GoogleMap.addPolygon; owner is that map's polygon record. */
    public Polygon(PolygonOptions options, List<Polygon> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public List<PatternItem> getStrokePattern() {
        return options.getStrokePattern();
    }

    public void remove() {
        owner.remove(this);
    }
}
