/*
 * Refreshes the screen held in target once access is granted, with index deciding how target is
 * treated: index 0 as a CompassFullScreenActivity that shows its controls and recreates, any other
 * index as a CameraFragment that sets up its camera.
 */
package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;

import app.camera.CameraFragment;
import listeners.AccessListener;

public final class ActivityRefreshCallback implements AccessListener {
    public final int index;
    public final Object target;

    public ActivityRefreshCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    /**
     * Nothing to do here when location settings are resolved, so the current screen stays as it is.
     */
    @Override
    public final void onResolved() {
    }

    @Override
    public final void onGranted() {
        switch (index) {
            case 0:
                // The cast throws ClassCastException if index and target were paired wrongly, so
                // each caller must pass matching values.
                CompassFullScreenActivity compassFullScreenActivity = (CompassFullScreenActivity) target;
                compassFullScreenActivity.setControlsVisible(true);
                compassFullScreenActivity.recreate();
                break;
            default:
                CameraFragment cameraFragment = (CameraFragment) target;
                cameraFragment.setUpCamera();
                break;
        }
    }
}
