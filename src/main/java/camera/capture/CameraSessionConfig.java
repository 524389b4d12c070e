/*
 * Builds a camera session config by passing the given SessionConfigBase to CameraSessionConfigBase
 * with a fixed 0.
 */
package camera.capture;

import impl.CameraSessionConfigBase;
import impl.SessionConfigBase;

import interop.StateListener;

public final class CameraSessionConfig extends CameraSessionConfigBase
{
    public CameraSessionConfig(final SessionConfigBase sessionConfigBase, final StateListener callback) {
        super(0, sessionConfigBase);
    }
}
