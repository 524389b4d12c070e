/*
 * Binder stub for ISettingsCallbacks that reads the returned settings status and passes it on with
 * its completion source.
 */
package location;

import android.os.Parcel;

import com.google.android.gms.internal.play_billing.l0_2;

import locationapi.SettingsResponse;
import locationapi.SettingsResult;

import taskapi.CompletionSource;

import binder.StubBase;

public final class SettingsCallbackStub extends StubBase {

    public final CompletionSource resultHolder;

    public SettingsCallbackStub(CompletionSource completionSource) {
        super(2, "com.google.android.gms.location.internal.ISettingsCallbacks");
        this.resultHolder = completionSource;
    }


    @Override
    public final boolean onTransact(int what, Parcel from, Parcel to) {
        if (what == 1) {
            SettingsResponse response = (SettingsResponse) ParcelUtils.readParcelable(from, SettingsResponse.CREATOR);
            ParcelUtils.finishRead(from);
            l0_2.N(response.status, new SettingsResult(), resultHolder);
            return true;
        } else {
            return false;
        }
    }
}
