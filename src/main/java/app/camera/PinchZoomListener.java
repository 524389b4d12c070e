/*
 * Scale-gesture listener that turns a pinch into a new CameraX zoom ratio, relative to the current
 * one.
 */
package app.camera;

import android.view.ScaleGestureDetector;

import androidx.camera.core.Camera;
import androidx.camera.core.ZoomState;

/**
 * The preview's pinch gesture: scales the camera's zoom ratio by the gesture's scale factor.
 * Nothing happens before the fragment has a camera.
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CameraFragment fragment;

    public PinchZoomListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        Camera camera = fragment.camera;
        if (camera != null) {
            ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
            // With no zoom state yet, a ratio of 1.0 is assumed; for example, a current ratio of
            // 2.0 and a scale factor of 1.1 ask for 2.2.
            float ratio = zoomState != null ? zoomState.getZoomRatio() : 1.0F;
            camera.getCameraControl().setZoomRatio(ratio * detector.getScaleFactor());
        }
        // Returning true tells the detector the event was used, so the next scale factor is
        // measured from this step, not from the start of the gesture.
        return true;
    }
}
