/*
 * Builds the ApplicationModule in onCreate and copies its providers' instances into AppClass's
 * fields before super.onCreate() runs, so they are set before any later startup code reads them.
 * It casts itself to AppClass, so any other subclass fails with a ClassCastException.
 */
package core;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.AppClass;

import app.network.NetworkMonitoringUtil;
import app.util.ApplicationModule;

/**
 * Holds the application's providers and fills AppClass's injected fields when the app starts.
 */
public abstract class BaseApplication extends Application {
    public ApplicationModule applicationModule;

    /**
     * Public access to the protected attachBaseContext.
     */
    public final void attachContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate() {
        applicationModule = new ApplicationModule(this);
        AppClass app = (AppClass) this;
        app.mySharedPreference = applicationModule.preferences.get();
        app.adHelper = applicationModule.bannerAdLoader.get();
        app.sessionManager = applicationModule.appOpenAdManager.get();
        app.mNetworkMonitoringUtil = new NetworkMonitoringUtil(app);
        // The app-open manager shows its ad when the app comes back to the foreground.
        app.sessionManager.application = app;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(app.sessionManager);
        super.onCreate();
    }
}
