/*
 * Switches the flash through the camera service and holds the state of the blink loop. setTorch
 * finds the first camera that reports a flash, caches its id and sets torch mode on it. BlinkTask
 * calls setTorch repeatedly while isBlinking is true, and stopBlinking clears that flag and
 * cancels the job running in MainScope.
 */
package app.sensors;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * The flashlight's torch: on and off through CameraManager.setTorchMode on the first camera that
 * has a flash, and blinking as a coroutine job (BlinkTask) on the main thread.
 */
public final class TorchController {
    public final CameraManager cameraManager;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public Job blinkJob;
    /**
     * BlinkTask reads this before every toggle, so clearing it ends the loop at its next pass.
     */
    public boolean isBlinking;
    public boolean sosMode;
    private String torchCameraId;

    public TorchController(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public final void turnOn() {
        setTorch(true);
    }

    public final void turnOff() {
        setTorch(false);
    }

    /** Ends a running blink job; the torch keeps its current state. */
    public final void stopBlinking() {
        isBlinking = false;
        if (blinkJob != null) {
            // Cancelling interrupts the pending delay, so the loop stops at once instead of after
            // the current wait.
            blinkJob.cancel(null);
            blinkJob = null;
        }
    }

    public final void release() {
        stopBlinking();
    }

    public final void setTorch(boolean on) {
        try {
            // The camera with the flash is looked up once; blinking switches it many times.
            if (torchCameraId == null) {
                // If no camera has a flash the id stays null, the lookup repeats on every call and
                // the torch request is skipped.
                for (String id : cameraManager.getCameraIdList()) {
                    // Boolean.TRUE.equals treats a missing flash entry the same as false.
                    if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                        torchCameraId = id;
                        break;
                    }
                }
            }
            if (torchCameraId != null) {
                cameraManager.setTorchMode(torchCameraId, on);
            }
        } catch (Exception e) {
            // Camera errors, for example when the camera is in use, are printed and swallowed, so
            // a failed switch leaves the torch as it was and does not reach the caller.
            e.printStackTrace();
        }
    }
}
