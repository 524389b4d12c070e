/*
 * Presents an underlying camera under its own unique id and shifts its reported rotations by
 * rotationOffset.
 */
package camera.capture;

import impl.CameraInfoBase;
import impl.CameraIdentifier;

import utils.Rotations;

import java.util.UUID;

public final class VirtualCameraInfo extends CameraInfoBase
{
    public final String virtualId;
    public int rotationOffset;

    public VirtualCameraInfo(final CameraIdentifier cameraIdentifier) {
        super(cameraIdentifier);
        // The random UUID gives two wrappers of the same camera, for example camera "0", different
        // ids.
        virtualId = "virtual-" + cameraIdentifier.getCameraId() + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final int getRelativeRotation(int position) {
        // For example, a delegate rotation of 270 with an offset of 90 passes 180 to
        // Rotations.normalize.
        return Rotations.normalize(delegate.getRelativeRotation(position) - rotationOffset);
    }

    @Override
    public final int getSensorRotation() {
        return getRelativeRotation(0);
    }

    @Override
    public final String getCameraId() {
        return virtualId;
    }
}
