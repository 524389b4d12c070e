/*
 * Binder stub for ILocationStatusCallback that reads an incoming status and location and passes
 * them on with its completion source.
 */
package location;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.l0_2;

import taskapi.CompletionSource;

import binder.StubBase;

public final class LocationStatusCallbackStub extends StubBase {
    public final CompletionSource resultHolder;

    public LocationStatusCallbackStub(CompletionSource completionSource) {
        super(2, "com.google.android.gms.location.internal.ILocationStatusCallback");
        this.resultHolder = completionSource;
    }


    @Override
    public final boolean onTransact(int i, Parcel reader, Parcel writer) {
        if (i == 1) {
            Status status = (Status) ParcelUtils.readParcelable(reader, Status.CREATOR);
            Location location = (Location) ParcelUtils.readParcelable(reader, Location.CREATOR);
            ParcelUtils.finishRead(reader);
            l0_2.N(status, location, resultHolder);
            return true;
        }
        return false;
    }

}
