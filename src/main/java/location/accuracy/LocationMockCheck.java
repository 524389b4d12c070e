/*
 * Reports whether a location came from a mock provider, using Location.isFromMockProvider.
 */
package location.accuracy;

import android.location.Location;

public abstract class LocationMockCheck
{
    public static boolean isFromMockProvider(final Location location)
    {
        return location.isFromMockProvider();
    }

}
