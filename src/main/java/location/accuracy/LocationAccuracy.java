/*
 * Reads, writes and clears the speed, bearing and vertical accuracy of an
 * android.location.Location. The has, get and set helpers call the matching Location methods
 * directly. Each clear helper reads a byte of the location through
 * LocationUnsafeAccess.getUnsafe(), removes the bit given by the matching mask and writes the byte
 * back. Lookup failures are rethrown as unchecked linkage errors with the original exception as
 * cause.
 */
package location.accuracy;

import android.location.Location;

import reflect.LocationUnsafeAccess;

public abstract class LocationAccuracy
{
    public static boolean hasSpeedAccuracy(final Location location)
    {
        return location.hasSpeedAccuracy();
    }

    public static float getSpeedAccuracyMetersPerSecond(final Location location)
    {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static void clearSpeedAccuracy(final Location location)
    {
        //noinspection TryWithIdenticalCatches
        try
        {
            // Clears the speed accuracy bit in the location's flags field.
            final byte mask = LocationUnsafeAccess.getSpeedAccuracyMask();
            byte hasFlags = LocationUnsafeAccess.getUnsafe().getByte(location);
            // Only the mask bits are removed and the rest are kept. For example, flags 0x07 with
            // mask 0x02 give 0x07 & ~0x02 = 0x05.
            hasFlags = (byte) (hasFlags & ~(mask));
            LocationUnsafeAccess.getUnsafe().setByte(location, hasFlags);
        }
        catch (final NoSuchFieldException e)
        {
            // The checked exception becomes an unchecked NoSuchFieldError with the original as its
            // cause, so callers need no throws clause.
            final NoSuchFieldError err = new NoSuchFieldError();
            err.initCause(e);
            throw err;
        }
        catch (final IllegalAccessException e)
        {
            final IllegalAccessError err = new IllegalAccessError();
            err.initCause(e);
            throw err;
        }
    }

    public static void setSpeedAccuracyMetersPerSecond(final Location location, final float speedAccuracyMeters)
    {
        location.setSpeedAccuracyMetersPerSecond(speedAccuracyMeters);
    }


    public static boolean hasBearingAccuracy(final Location location)
    {
        return location.hasBearingAccuracy();
    }

    public static float getBearingAccuracyDegrees(final Location location)
    {
        return location.getBearingAccuracyDegrees();
    }

    public static void clearBearingAccuracy(final Location location)
    {
        //noinspection TryWithIdenticalCatches
        try
        {
            // Clears the bearing accuracy bit in the location's flags field.
            final byte mask = LocationUnsafeAccess.getBearingAccuracyMask();
            byte hasFlags = LocationUnsafeAccess.getUnsafe().getByte(location);
            // Uses the same masking as the speed bit, with the bearing mask instead.
            hasFlags = (byte) (hasFlags & ~(mask));
            LocationUnsafeAccess.getUnsafe().setByte(location, hasFlags);
        }
        catch (final NoSuchFieldException e)
        {
            final NoSuchFieldError err = new NoSuchFieldError();
            err.initCause(e);
            throw err;
        }
        catch (final IllegalAccessException e)
        {
            final IllegalAccessError err = new IllegalAccessError();
            err.initCause(e);
            throw err;
        }
    }

    public static void setBearingAccuracyDegrees(final Location location, final float bearingAccuracyDegrees)
    {
        location.setBearingAccuracyDegrees(bearingAccuracyDegrees);
    }


    public static boolean hasVerticalAccuracy(final Location location)
    {
        return location.hasVerticalAccuracy();
    }

    public static float getVerticalAccuracyMeters(final Location location)
    {
        return location.getVerticalAccuracyMeters();
    }

    public static void clearVerticalAccuracy(final Location location)
    {
        //noinspection TryWithIdenticalCatches
        try
        {
            // Clears the vertical accuracy bit in the location's flags field.
            final byte mask = LocationUnsafeAccess.getVerticalAccuracyMask();
            byte hasFlags = LocationUnsafeAccess.getUnsafe().getByte(location);
            hasFlags = (byte) (hasFlags & ~(mask));
            LocationUnsafeAccess.getUnsafe().setByte(location, hasFlags);
        }
        catch (final NoSuchFieldException | IllegalAccessException e)
        {
            // Here both lookup failures are rethrown as IllegalAccessError.
            final IllegalAccessError err = new IllegalAccessError();
            err.initCause(e);
            throw err;
        }
    }

    public static void setVerticalAccuracyMeters(final Location location, final float verticalAccuracyMeters)
    {
        location.setVerticalAccuracyMeters(verticalAccuracyMeters);
    }

}
