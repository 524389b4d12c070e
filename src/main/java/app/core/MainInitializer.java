package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.gms.internal.play_billing.e3_2;

import tasks.OnCompleteListener;
import tasks.Task;

import initialization.InitCallback;

import suppliers.Supplier;

import camera.SurfaceProvider;
import camera.SurfaceRequest;

import consent.MainExecutors;

import app.billing.LanguageSelectListener;

import surfaces.SurfaceCallback;

import components.AppComponent;

import apps.FirebaseApp;

import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.RemoteConfigValues;

public final class MainInitializer implements OnCompleteListener, SurfaceProvider, Supplier, InitCallback {

    public MainInitializer(AppComponent component) {
    }

    @Override
    public final void provideSurface(SurfaceRequest surfaceRequest) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // Buffers take the requested resolution, so frames are produced at that size.
        surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The surface and its texture are both handed to the callback, together with the
        // main-thread executor.
        surfaceRequest.provideSurface(surface, MainExecutors.mainThread(), new SurfaceCallback(surface, 0, surfaceTexture));
    }

    @Override
    public final void onInitComplete(Task task) {
        e3_2.h("it", task);
        // Remote values are applied only when the task succeeded. A failure leaves the current
        // values as they are.
        if (task.isSuccessful()) {
            LanguageSelectListener adUnit = RemoteConfigHolder.adInstance;

            RemoteConfigValues values = ((FirebaseRemoteConfig) FirebaseApp.getInstance().get(FirebaseRemoteConfig.class)).getValues("firebase");
            e3_2.g("getInstance()", values);
            RemoteConfigHolder.applyRemoteConfig(values);
        }
    }

    @Override
    public final Object get() {
        // Always throws; this supplier has no value to return.
        throw new IllegalStateException();
    }

    public MainInitializer() {
    }
}
