/*
 * Connects a use case's single output surface to that use case's CaptureSession, or disconnects
 * it, as the use case turns active or inactive or is reset. The constructor derives a
 * SessionConfig for each use case from the camera id and the use case's default config. It hands
 * those configs to a SessionConfigProcessor and starts each use case inactive with its own
 * VirtualCamera. The three listener callbacks check for the main thread and fetch the session with
 * requireNonNull, so sessions must already hold a CaptureSession for the use case. activeFlags
 * decides whether a call connects, disconnects or does nothing.
 */
package camera.capture;

import threads.ThreadChecker;

import androidx.camera.core.impl.DeferrableSurface;

import impl.ErrorListener;
import impl.CaptureConfig;
import impl.SessionConfig;
import impl.CameraInfoInternal;
import impl.CameraConfig;

import processing.SessionCallback;
import processing.CaptureSession;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import core.CallbackHandler;
import core.Preconditions;
import core.UseCaseListener;
import core.UseCase;
import core.ExtendedUseCase;

import interop.StateListener;

/**
 * Controls the capture session for each use case individually.
 */
public final class CaptureSessionController implements UseCaseListener
{
    public final HashMap<UseCase, CaptureSession> sessions = new HashMap<>();
    public final HashMap<UseCase, VirtualCamera> virtualCameras = new HashMap<>();
    /**
     * Keys are the use cases given to the constructor. Looking up any other use case unboxes null
     * and throws NullPointerException.
     */
    public final HashMap<UseCase, Boolean> activeFlags = new HashMap<>();
    public final CallbackHandler handler = new CallbackHandler(3, this);
    public final CameraInfoInternal cameraInfo;
    public final CameraConfig cameraConfig;
    public final SessionConfigProcessor processor;
    public final HashMap<UseCase, SessionConfig> sessionConfigs;
    public final Set<UseCase> useCases;
    /**
     * Built in the constructor from the SessionConfig values in sessionConfigs and given to the
     * processor.
     */
    public final HashSet allSurfaces;

    public CaptureSessionController(CameraInfoInternal cameraInfo, HashSet<UseCase> useCases, CameraConfig cameraConfig, StateListener stateListener)
    {
        this.cameraInfo = cameraInfo;
        this.cameraConfig = cameraConfig;
        this.useCases = useCases;
        final HashMap configs = new HashMap();
        for (final UseCase useCase : useCases) {
            final String cameraId = cameraInfo.getCameraId();
            configs.put(useCase, useCase.createSessionConfig(cameraId, null, useCase.getDefaultConfig(true, cameraConfig)));
        }
        sessionConfigs = configs;
        processor = new SessionConfigProcessor(cameraInfo, allSurfaces = new HashSet(sessionConfigs.values()));
        for (final UseCase key : useCases) {
            activeFlags.put(key, Boolean.FALSE);
            virtualCameras.put(key, new VirtualCamera(this.cameraInfo, this, stateListener));
        }
    }

    public static void connectSurface(final CaptureSession captureSession, final CaptureConfig surface, final SessionConfig sessionConfig) {
        // The session is invalidated before the try, so this happens even when connecting later
        // fails.
        captureSession.invalidate();
        try {
            ThreadChecker.checkMainThread();
            captureSession.checkNotClosed();
            captureSession.surfaceOutput.connect(surface, new SessionCallback(captureSession, 3));
        }
        catch (DeferrableSurface.SurfaceClosedException ex) {
            for (final ErrorListener errorListener : (List<ErrorListener>) sessionConfig.errorListeners) {
                errorListener.onError();
            }
        }
    }

    public static CaptureConfig getSurface(final UseCase useCase) {
        final List surfaces = (useCase instanceof ExtendedUseCase) ? useCase.sessionConfig.getSurfaces() : Collections.unmodifiableList(useCase.sessionConfig.repeatingCaptureConfig.surfaces);
        // The condition passed is that the list holds at most one surface.
        Preconditions.checkArgument(null, surfaces.size() <= 1);
        if (surfaces.size() == 1) {
            return (CaptureConfig) surfaces.get(0);
        }
        // With no surface, callers skip connecting. The use case's active flag is left as it is.
        return null;
    }

    @Override
    public final void onUseCaseInactive(final UseCase useCase) {
        ThreadChecker.checkMainThread();
        // Only an active use case is disconnected, so repeated inactive calls do nothing.
        if (activeFlags.get(useCase)) {
            activeFlags.put(useCase, Boolean.FALSE);
            final CaptureSession captureSession = Objects.requireNonNull(sessions.get(useCase));
            ThreadChecker.checkMainThread();
            captureSession.checkNotClosed();
            captureSession.disconnect();
        }
    }

    @Override
    public final void onUseCaseActive(final UseCase useCase) {
        ThreadChecker.checkMainThread();
        if (activeFlags.get(useCase)) {
            return;
        }
        // The flag is set before the surface lookup. A use case without a surface therefore counts
        // as active, and a later reset tries to connect it again.
        activeFlags.put(useCase, Boolean.TRUE);
        final CaptureConfig surface = getSurface(useCase);
        if (surface != null) {
            final CaptureSession captureSession = Objects.requireNonNull(sessions.get(useCase));
            connectSurface(captureSession, surface, useCase.sessionConfig);
        }
    }

    @Override
    public final void onUseCaseReset(final UseCase useCase) {
        ThreadChecker.checkMainThread();
        // A reset always invalidates the session, even for an inactive use case, and reconnects
        // only if the use case is active.
        final CaptureSession captureSession = Objects.requireNonNull(sessions.get(useCase));
        captureSession.invalidate();
        if (!activeFlags.get(useCase)) {
            return;
        }
        final CaptureConfig surface = getSurface(useCase);
        if (surface != null) {
            connectSurface(captureSession, surface, useCase.sessionConfig);
        }
    }
}
