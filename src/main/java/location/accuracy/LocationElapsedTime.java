/*
 * Returns a location's fix time in elapsed-realtime nanoseconds through
 * Location.getElapsedRealtimeNanos.
 */
package location.accuracy;

import android.location.Location;

public abstract class LocationElapsedTime
{
    public static long getElapsedRealtimeNanos(Location location)
    {
        return location.getElapsedRealtimeNanos();
    }
}
