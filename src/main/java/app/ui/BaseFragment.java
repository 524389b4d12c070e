/*
 * Base for the camera, compass and qibla pages. onAttach runs before onCreate, so the preference
 * store, map controller and page binding are injected before the host activity is stored. That
 * activity is read through requireHostContext, and the handler is created on first request.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.billing2.PreferencesStore;
import app.camera.CameraFragment;
import app.camera.CompassFragment;
import app.camera.QiblaCompassFragment;
import app.compass.LocationMapController;
import app.core.NetworkChecker;
import app.ui.binding.CameraBinding;
import app.ui.binding.CompassBinding;
import app.ui.binding.QiblaBinding;
import app.util.ApplicationModule;
import app.util.FragmentComponent;

import kotlin.jvm.internal.Intrinsics;

import injection.FragmentComponentManager;

import components.GeneratedComponentManager;

import kotlinx.coroutines.CoroutineScope;

/**
 * Fragment base that lazily builds its component and injects its fields, the page's view binding
 * among them, once.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * The field has no initializer here, unlike in the activity base, so the first call creates
     * the main-looper handler.
     */
    public final Handler getBaseHandler() {
        if (this.baseHandler == null) {
            this.baseHandler = new Handler(Looper.getMainLooper());
        }
        Handler handler = this.baseHandler;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseHandler");
        throw null;
    }


    /**
     * Available only after onCreate; calling it earlier, for example from onAttach, throws.
     */
    public final Activity requireHostContext() {
        Activity current = this.activity;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    /**
     * volatile lets the unlocked first check in generatedComponent see a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Kept per instance, so if this fragment attaches again it is not injected again and keeps its
     * first binding.
     */
    public boolean initialized = false;

    public LocationMapController mapController;

    public Activity activity;

    public PreferencesStore sharedPreference;

    public Handler baseHandler;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireActivity throws if the fragment is not attached at this point.
        this.activity = requireActivity();
    }

    public void inject() {
        // The flag limits injection to the first attach.
        if (!this.initialized) {
            this.initialized = true;

            // The first call here creates the component manager through generatedComponent.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ApplicationModule applicationModule = component.applicationModule;
            CoroutineScope coroutineScope = (CoroutineScope) applicationModule.coroutineScope.get();
            // Only the preference store and map controller are kept in fields.
            this.sharedPreference = (PreferencesStore) applicationModule.preferences.get();
            this.mapController = (LocationMapController) applicationModule.locationMapController.get();
            NetworkChecker internetController = (NetworkChecker) applicationModule.networkChecker.get();
            // Each page's binding, inflated with the fragment's inflater: fragment_camera,
            // fragment_compass_type, fragment_qibla.
            if (this instanceof CameraFragment) {
                ((CameraFragment) this).binding = CameraBinding.inflate(component.inflater());
            } else if (this instanceof CompassFragment) {
                ((CompassFragment) this).binding = CompassBinding.inflate(component.inflater());
            } else if (this instanceof QiblaCompassFragment) {
                ((QiblaCompassFragment) this).binding = QiblaBinding.inflate(component.inflater());
            }

        }
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test skips the lock once a manager exists, and the
        // second test inside the lock stops two threads that both saw null from each building a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call goes to the one manager; inject casts its component to FragmentComponent.
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // inject runs after super.onAttach, so the fragment is already attached when its component
        // is first built.
        inject();
    }
}
