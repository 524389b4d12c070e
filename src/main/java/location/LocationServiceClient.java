/*
 * Connection to the location manager service, built on ServiceClientBase with id 23. It names the
 * service descriptor and start action, and turns a bound binder into a LocationManagerProxy. It
 * also holds three maps that clearCaches empties.
 */
package location;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import locationapi.ApiFeatures;

import feature.ApiFeature;

import remote.ConnectedListener;
import remote.FailedListener;

import service.ClientArgs;
import service.ServiceClientBase;

import collection.SimpleMap;

public final class LocationServiceClient extends ServiceClientBase {

    /**
     * Each of the three maps is guarded by its own lock in clearCaches.
     */
    public final SimpleMap requestMap = new SimpleMap(0);

    public final SimpleMap callbackMap = new SimpleMap(0);

    public final SimpleMap intentMap = new SimpleMap(0);

    public LocationServiceClient(Context context, Looper looper, ClientArgs args, ConnectedListener connectedListener, FailedListener failedListener) {
        super(context, looper, 23, args, connectedListener, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        // Fixed value returned as is to the base class.
        return 11717000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        LocationManagerProxy proxy;
        // A null binder gives a null interface rather than a proxy.
        if (binder == null) {
            proxy = null;
        } else {
            // A local interface is reused only if it is already a LocationManagerProxy; anything
            // else gets a new proxy over the binder with code 3.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            proxy = queryLocalInterface instanceof LocationManagerProxy ? (LocationManagerProxy) queryLocalInterface : new LocationManagerProxy(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 3);
        }
        return proxy;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return ApiFeatures.features;
    }


    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }


    @Override
    public final void clearCaches() {
        System.currentTimeMillis();
        // The maps are cleared one at a time, each under its own lock, so code locking a single
        // map may find another one not yet cleared.
        synchronized (this.requestMap) {
            this.requestMap.clear();
        }
        synchronized (this.callbackMap) {
            this.callbackMap.clear();
        }
        synchronized (this.intentMap) {
            this.intentMap.clear();
        }
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        // Always reports that Google Play services are needed.
        return true;
    }
}
