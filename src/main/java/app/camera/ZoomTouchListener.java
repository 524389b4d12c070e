/*
 * Turns touches on a view into pinch-zoom input and tap-to-focus for the CameraFragment's camera.
 * Every event goes to the shared ScaleGestureDetector first. Only a first-finger down also builds
 * a focus and metering action at that point, using the binding's preview view.
 */
package app.camera;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.ui.binding.CameraBinding;

import java.util.concurrent.TimeUnit;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector scaleGestureDetector;
    public final CameraBinding cameraBinding;
    public final CameraFragment fragment;

    public ZoomTouchListener(ScaleGestureDetector scaleGestureDetector, CameraBinding cameraBinding, CameraFragment fragment) {
        this.scaleGestureDetector = scaleGestureDetector;
        this.cameraBinding = cameraBinding;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Fed before the down check so the detector sees the whole gesture, including the down
        // that starts a pinch.
        scaleGestureDetector.onTouchEvent(motionEvent);
        // Only the first finger down triggers metering. Moves and ups only feed the detector.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            MeteringPointFactory meteringPointFactory = cameraBinding.previewView.getMeteringPointFactory();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // The factory maps the touch point into the camera's metering space, with the
            // default point size.
            MeteringPoint meteringPoint = meteringPointFactory.createPoint(x, y);
            FocusMeteringAction.Builder actionBuilder = new FocusMeteringAction.Builder(meteringPoint);
            // The focus and metering action is cancelled after 5 seconds.
            actionBuilder.setAutoCancelDuration(5L, TimeUnit.SECONDS);
            FocusMeteringAction action = actionBuilder.build();
            // The camera is read at touch time; before one is bound, the action is built but never
            // started.
            Camera camera = fragment.camera;
            if (camera != null) {
                CameraControl control = camera.getCameraControl();
                if (control != null) {
                    control.startFocusAndMetering(action);
                }
            }
        }
        // Returning true for every event, the down included, keeps the rest of the gesture coming
        // to this listener and its detector.
        return true;
    }
}
