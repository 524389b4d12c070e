/*
 * Sets the camera's linear zoom on a click, using the CameraFragment's camera as it is at click
 * time.
 */
package app.camera;

import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;

public final class ZoomClickListener implements View.OnClickListener {
    /**
     * 0 selects the zoomed-in preset; every other value resets the zoom.
     */
    public final int index;
    public final CameraFragment fragment;

    public ZoomClickListener(CameraFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int index = this.index;
        CameraFragment cameraFragment = this.fragment;
        switch (index) {
            case 0:
                {
                    // Linear zoom runs from 0.0 to 1.0 across the camera's zoom range, so 0.8 is
                    // four fifths of the way toward maximum, not a fixed ratio. With no camera
                    // bound yet, the click does nothing, and any exception thrown is ignored.
                    try {
                        Camera camera = cameraFragment.camera;
                        if (camera != null) {
                            CameraControl cameraControl = camera.getCameraControl();
                            if (cameraControl != null) {
                                cameraControl.setLinearZoom(0.8F);
                            }
                        }
                    } catch (Exception ignored) {}
                    return;
                }
            default:
                {
                    try {
                        Camera camera = cameraFragment.camera;
                        if (camera != null) {
                            CameraControl cameraControl = camera.getCameraControl();
                            if (cameraControl != null) {
                                // 0.0 is the camera's minimum zoom.
                                cameraControl.setLinearZoom(0.0F);
                            }
                        }
                    } catch (Exception ignored) {}
                    return;
                }
        }
    }
}
