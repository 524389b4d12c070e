package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import app.billing2.PreferencesStore;
import app.compass.LocationMapController;
import app.core.NetworkChecker;
import app.util.ApplicationModule;
import app.util.FragmentComponent;

import com.google.android.gms.internal.play_billing.e3_2;

import helpers.CoroutineUtils;

import fragments.FragmentView;

import injection.FragmentComponentManager;
import injection.FragmentContextWrapper;

import components.GeneratedComponentManager;

import concurrency.CoroutineScope;

/**
 * Fragment base that lazily builds its component, wraps the attached context and injects its
 * fields once.
 */
public abstract class BaseFragment extends FragmentView implements GeneratedComponentManager {
    public final Handler getBaseHandler() {
        if (this.baseHandler == null) {
            this.baseHandler = new Handler(Looper.getMainLooper());
        }
        Handler handler = this.baseHandler;
        if (handler != null) {
            return handler;
        }
        e3_2.B("baseHandler");
        throw null;
    }


    /**
     * Never returns normally before onCreate has set activity.
     */
    public final Activity getContext() {
        Activity current = this.activity;
        if (current != null) {
            return current;
        }
        e3_2.B("mContext");
        throw null;
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean initialized = false;

    public LocationMapController mapController;

    public Activity activity;

    public PreferencesStore sharedPreference;

    public Handler baseHandler;

    public boolean contextWrapped;
    public FragmentContextWrapper contextWrapper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = requireActivity();
        requireActivity();
    }

    @Override
    public LayoutInflater createLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.createLayoutInflater(bundle);
        // Inflated views get a FragmentContextWrapper context instead of the plain one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built once; contextWrapped records e3_2.r of the attached context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getAttachedContext(), this);
            this.contextWrapped = e3_2.r(super.getAttachedContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call inject; the flag limits injection to the first call.
        if (!this.initialized) {
            this.initialized = true;

            ApplicationModule applicationModule = ((FragmentComponent) (FragmentEntryPoint) generatedComponent()).applicationModule;
            CoroutineScope coroutineScope = (CoroutineScope) applicationModule.coroutineScope.get();
            this.sharedPreference = (PreferencesStore) applicationModule.preferences.get();
            this.mapController = (LocationMapController) applicationModule.locationMapController.get();
            NetworkChecker internetController = (NetworkChecker) applicationModule.networkChecker.get();

        }
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile so other threads see a fully built
        // instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getAttachedContext() {
        // Returns null only when nothing is attached and contextWrapped is false; otherwise always
        // the wrapper, never the raw context.
        if (super.getAttachedContext() == null && !this.contextWrapped) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }


    @Override
    public void onAttach(Activity activity) {
        // Sets superCalled directly instead of calling super.onAttach(activity).
        this.superCalled = true;
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState fails with the message below.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
