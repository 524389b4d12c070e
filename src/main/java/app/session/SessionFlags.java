/*
 * Holds one static flag shared across the whole process; it starts false.
 */
package app.session;

/**
 * Process-wide flags of the camera screen: cameraStarted is set once CameraFragment has run its
 * permission check from onResume.
 */
public final class SessionFlags {
    public static boolean cameraStarted;
}
