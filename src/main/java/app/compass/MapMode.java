/*
 * Screen modes the map controller can be set to; MY_LOCATION is its starting value.
 */
package app.compass;

public enum MapMode {
    MY_LOCATION, AREA_CALCULATOR, NAVIGATION, COMPASS, TRAFFIC_FINDER, SATELLITE_VIEW, PARKING, TRACKER;

    MapMode() {
    }
}
