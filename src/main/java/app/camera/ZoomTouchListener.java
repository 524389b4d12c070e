package app.camera;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.ui.binding.FragmentCameraBinding;

import com.google.android.gms.internal.play_billing.e3_2;

import java.util.concurrent.TimeUnit;

import z.a1_2;
import z.b1_2;

/**
 * Pinch events go to the scale detector, and a touch-down starts a metering action at the touched
 * point.
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector scaleGestureDetector;
    public final FragmentCameraBinding cameraBinding;
    public final CameraFragment fragment;

    public ZoomTouchListener(ScaleGestureDetector scaleGestureDetector, FragmentCameraBinding cameraBinding, CameraFragment fragment) {
        this.scaleGestureDetector = scaleGestureDetector;
        this.cameraBinding = cameraBinding;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ScaleGestureDetector scaleGestureDetector = this.scaleGestureDetector;
        FragmentCameraBinding fragmentCameraBinding = this.cameraBinding;
        CameraFragment cameraFragment = this.fragment;
        int defaultFlag = CameraFragment.DEFAULT_FLAG;
        e3_2.h("$scaleGestureDetector", scaleGestureDetector);
        e3_2.h("$this_with", fragmentCameraBinding);
        e3_2.h("this$0", cameraFragment);
        // Every event is fed to the detector first so pinch tracking sees the whole gesture,
        // including the down event used below.
        scaleGestureDetector.onTouchEvent(motionEvent);
        // 0 is MotionEvent.ACTION_DOWN, so only the first finger down triggers metering. Moves and
        // ups only feed the detector.
        if (motionEvent.getAction() == 0) {
            b1_2 meteringPointFactory = fragmentCameraBinding.previewView.getMeteringPointFactory();
            e3_2.g("getMeteringPointFactory(...)", meteringPointFactory);
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            n0.n_2 n_2 = (n0.n_2) meteringPointFactory;
            float[] point = {x, y};
            PointF pointF;
            // Map the touch point through the factory's matrix, or use its default point when none is set.
            mapPoint: {
                // The matrix is read and used under the factory's lock so it cannot be replaced
                // mid-mapping. mapPoints overwrites the array in place.
                synchronized (n_2) {
                    Matrix matrix = n_2.c;
                    if (matrix == null) {
                        pointF = n0.n_2.d;
                        break mapPoint;
                    }
                    matrix.mapPoints(point);
                }
                float mappedX = point[0];
                float mappedY = point[1];
                pointF = new PointF(mappedX, mappedY);
            }
            float pointX = pointF.x;
            float pointY = pointF.y;
            Rational aspectRatio = meteringPointFactory.a;
            a1_2 meteringPoint = new a1_2();
            meteringPoint.a = pointX;
            meteringPoint.b = pointY;
            meteringPoint.c = 0.15F;
            meteringPoint.d = aspectRatio;
            z.w_2 actionBuilder = new z.w_2(meteringPoint);
            // 5 seconds is 5000 ms.
            actionBuilder.d = TimeUnit.SECONDS.toMillis(5L);
            z.w_2 action = new z.w_2(actionBuilder, 0);
            m0.b_2 camera = cameraFragment.camera;
            // With no camera or control yet, the tap is ignored rather than queued.
            if (camera != null) {
                b0.b1_2 control = camera.Z.p0;
                if (control != null) {
                    control.g(action);
                }
            }
        }
        // Every event is consumed, so the preview view gets no other touch handling.
        return true;
    }
}
