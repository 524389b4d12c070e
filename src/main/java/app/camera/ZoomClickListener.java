package app.camera;

import android.view.View;

import b0.b1_2;

import com.google.android.gms.internal.play_billing.e3_2;

/**
 * Index 0 applies 0.8; every other index applies 0.0. Nothing happens until the fragment has a
 * camera and its control exists.
 */
public final class ZoomClickListener implements View.OnClickListener {
    public final int index;
    public final CameraFragment fragment;

    public ZoomClickListener(CameraFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int index = this.index;
        CameraFragment de = this.fragment;
        switch (index) {
            case 0:
                {
                    int defaultFlag = CameraFragment.DEFAULT_FLAG;
                    e3_2.h("this$0", de);
                    try {
                        m0.b_2 camera = de.camera;
                        if (camera != null) {
                            b1_2 zoomState = camera.Z.p0;
                            if (zoomState != null) {
                                zoomState.f(0.8F);
                            }
                        }
                    } catch (Exception oAe) {}
                    return;
                }
            default:
                {
                    int defaultFlag = CameraFragment.DEFAULT_FLAG;
                    e3_2.h("this$0", de);
                    try {
                        m0.b_2 camera = de.camera;
                        if (camera != null) {
                            b1_2 zoomState = camera.Z.p0;
                            if (zoomState != null) {
                                zoomState.f(0.0F);
                            }
                        }
                    } catch (Exception oAe) {}
                    return;
                }
        }
    }
}
