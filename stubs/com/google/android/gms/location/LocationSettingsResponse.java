/* Stand-in for Google Play services location (not served): a passed settings check. */
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
