/*
 * Receives the place-picking screen's result and writes the picked place's text into one of the
 * route finder's two address fields through getBinding(). isTracking is read when the result
 * arrives, not when the picker was launched, so its value at that moment picks the field.
 */
package callback;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.RouteFinderActivity;

/**
 * Result of ChooseLocationActivity opened from the route finder: the place picked on the map comes
 * back as "pickedLocation" and goes into the destination when isTracking is set, else into the
 * origin. A cancelled pick changes nothing.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final RouteFinderActivity activity;

    public ResultCallback(int kind, RouteFinderActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // Both checks are needed: a cancelled pick returns a code other than RESULT_OK, and an OK
        // result can still carry no Intent, which getStringExtra would fail on.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        // Null when the extra was not put, and that null is what the chosen field is given.
        String pickedLocation = data.getStringExtra("pickedLocation");
        if (activity.isTracking) {
            activity.getBinding().etEndAddress.setText(pickedLocation);
        } else {
            activity.getBinding().etStartAddress.setText(pickedLocation);
        }
    }
}
