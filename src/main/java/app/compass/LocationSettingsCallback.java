package app.compass;

import core.Unit;

import functions.Function1;

import lambdas.LambdaFunction;

import locationsettings.LocationSettingsResult;

/**
 * Success callback for the settings check. It ignores the result, so a satisfied check triggers
 * nothing further.
 */
public final class LocationSettingsCallback extends LambdaFunction implements Function1 {
    public static final LocationSettingsCallback instance = new LocationSettingsCallback(1);

    @Override
    public final Object invoke(Object obj) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) obj;
        return Unit.INSTANCE;
    }

    public LocationSettingsCallback(int i) {
        super(i);
    }
}
