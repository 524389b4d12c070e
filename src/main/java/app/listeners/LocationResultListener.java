/*
 * Receives place lookup results for the location chooser and shows the found name in the form's
 * label. Kind does not change the success path; it only changes error handling, where kind 0
 * ignores errors and other kinds show them as a toast.
 */
package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

import app.results.ResultListener;
import app.ui.binding.FormBinding;
import app.ui2.CompassUi;

public final class LocationResultListener implements ResultListener {
    public final int kind;
    public final ChooseLocationActivity activity;

    public LocationResultListener(ChooseLocationActivity chooseLocationActivity, int kind) {
        this.kind = kind;
        this.activity = chooseLocationActivity;
    }

    @Override
    public final void onLocationFound(String name, String locality, LatLng latLng) {
        int kind = this.kind;
        ChooseLocationActivity activity = this.activity;
        switch (kind) {
            default:
                // locality and latLng must be non-null or these checks throw before the label
                // changes; name is not checked and goes straight to setText.
                Intrinsics.checkNotNullParameter(locality, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                FormBinding formBinding = activity.binding;
                // binding is filled by the kind 0 branch of MapActivityBase.injectDependencies, so
                // it is only null if this result arrives before injection has run.
                if (formBinding != null) {
                    formBinding.label.setText(name);
                    return;
                } else {
                    // This call always throws, so the throw null on the next line is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Kind 0 takes exactly the same path as the default branch above.
            case 0:
                Intrinsics.checkNotNullParameter(locality, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                FormBinding formBinding2 = activity.binding;
                if (formBinding2 != null) {
                    formBinding2.label.setText(name);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override
    public final void onError(String message) {
        int kind = this.kind;
        ChooseLocationActivity activity = this.activity;
        switch (kind) {
            default:
                // Every kind except 0 shows the error message as a toast on the activity's
                // context.
                CompassUi.showToast(activity.getActivityContext(), message);
                return;
            case 0:
                return;
        }
    }
}
