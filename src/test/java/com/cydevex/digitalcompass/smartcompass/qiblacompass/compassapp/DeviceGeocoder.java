/*
 * Replaces android.location.Geocoder's behaviour through Robolectric's shadow mechanism, for any
 * test class that lists it in @Config(shadows). Tests register places with addPlace after
 * Device.setUp. Device.setUp calls reset, which empties the shared static list, so each test
 * registers its own places. Lookups by coordinates return the nearest registered place within 50
 * km. Lookups by name match either the feature name or the first address line. The listener
 * variants run the same lookup and call back synchronously on the caller's thread.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Plays the device's geocoding service for every Geocoder the app creates: places registered with
 * {@link #addPlace} are found by name, and a fix within 50 km of one resolves to it.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    /**
     * A static list shared by every Geocoder instance; its order of registration decides the order
     * of name-search results.
     */
    private static final List<Address> PLACES = new ArrayList<>();

    public static void addPlace(String name, double latitude, double longitude, String addressLine) {
        Address address = new Address(Locale.getDefault());
        address.setFeatureName(name);
        address.setLocality(name);
        // A null addressLine gives an address with no lines, as for a point out at sea.
        if (addressLine != null) {
            // The country is the text after the last comma, trimmed, so a line ending in ",
            // France" gives "France"; a line with no comma gives an empty country.
            address.setCountryName(addressLine.contains(",") ? addressLine.substring(addressLine.lastIndexOf(',') + 1).trim() : "");
            address.setAddressLine(0, addressLine);
        }
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        PLACES.add(address);
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        // Always reports a geocoder as present, so the app never takes its no-geocoder path.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Picks the single nearest place that is strictly under 50,000 m away; on a tie the place
        // registered first stays. The method never returns more than one result, and maxResults of
        // 0 gives an empty list.
        List<Address> result = new ArrayList<>();
        Address best = null;
        float bestDistance = Float.MAX_VALUE;
        for (Address place : PLACES) {
            float[] distance = new float[1];
            Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), distance);
            if (distance[0] < 50_000f && distance[0] < bestDistance) {
                best = place;
                bestDistance = distance[0];
            }
        }
        if (best != null && maxResults > 0) {
            result.add(best);
        }
        return result;
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        // The listener is called before this method returns, on the same thread.
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> result = new ArrayList<>();
        // The query is trimmed and lower-cased. A place matches when its feature name equals the
        // query, or when its first address line contains it. String.valueOf keeps a place with no
        // address line from throwing.
        String wanted = name.trim().toLowerCase(Locale.ROOT);
        for (Address place : PLACES) {
            // The size check stops adding places once maxResults is reached and keeps registration
            // order; a maxResults of 0 or less gives an empty list.
            if (result.size() < maxResults && (place.getFeatureName().toLowerCase(Locale.ROOT).equals(wanted)
                    || String.valueOf(place.getAddressLine(0)).toLowerCase(Locale.ROOT).contains(wanted))) {
                result.add(place);
            }
        }
        return result;
    }

    @Implementation
    protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(name, maxResults));
    }
}
