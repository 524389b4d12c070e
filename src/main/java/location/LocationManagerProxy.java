/*
 * Binder proxy for the location manager service; it passes the binder, interface token and code
 * unchanged to its superclass.
 */
package location;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ja_2;

public final class LocationManagerProxy extends ja_2 {
    public LocationManagerProxy(IBinder iBinder, String interfaceToken, int descriptor) {
        super(iBinder, interfaceToken, descriptor);
    }
}
