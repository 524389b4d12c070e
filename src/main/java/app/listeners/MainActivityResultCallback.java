/*
 * Handles results returned to MainActivity, with index selecting the action: index 0 recreates the
 * activity, and any other index hides the ad layout. Both act only when the result code is
 * RESULT_OK.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MainActivityResultCallback implements ActivityResultCallback {
    public final int index;
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (index) {
            case 0:
                ActivityResult refreshResult = (ActivityResult) result;
                // Only RESULT_OK triggers the refresh; any other value leaves the screen as it is.
                if (refreshResult.getResultCode() == Activity.RESULT_OK) {
                    // An exception while recreating is swallowed, so a failed refresh leaves the
                    // current screen as it is.
                    try {
                        activity.getActivityContext().recreate();
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                // Hiding uses GONE, so the ad area also stops taking space in the layout.
                ActivityResult hideAdResult = (ActivityResult) result;
                if (hideAdResult.getResultCode() == Activity.RESULT_OK) {
                    activity.getBinding().adLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
