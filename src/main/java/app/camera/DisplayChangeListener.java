package app.camera;

import android.hardware.display.DisplayManager;

/**
 * All callbacks are empty. CameraFragment registers this listener in onViewCreated and unregisters it in onDestroyView.
 */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {

	@Override
	public final void onDisplayAdded(int displayId) {
	}

	@Override
	public final void onDisplayChanged(int displayId) {
	}

	@Override
	public final void onDisplayRemoved(int displayId) {
	}
}
