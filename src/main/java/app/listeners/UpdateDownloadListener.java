package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.compat.EmptyDrawable;
import app.ui.binding.SplashBinding;
import app.update.UpdateCallback;
import app.widget.ClickTracker;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;

/**
 * Listens for in-app update state changes. Once the update has been
 * downloaded it offers a restart action in a snackbar, or completes the
 * update right away if the snackbar cannot be shown.
 */
public final class UpdateDownloadListener implements UpdateCallback {

    public final SplashActivity activity;

    public UpdateDownloadListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Any install status other than 11 is ignored.
     */
    public final void onUpdateDownloaded(zza zzaVar) {
        SplashActivity splashActivity = this.activity;
        // Install status 11: the update has been downloaded
        if (zzaVar.a == 11) {
            int i = splashActivity.DEFAULT_STATE;
            try {
                SplashBinding splashBinding = splashActivity.binding;
                // If building or styling the snackbar throws, both catches fall through to
                // completeUpdate, so the update still gets applied.
                ClickTracker snackbar = ClickTracker.make(splashBinding.container, splashActivity.getString(R.string.an_update_has_just_been_downloaded_text));
                ViewGroup snackbarLayout = snackbar.contentView;
                try {
                    ActivityActionListener restartListener = new ActivityActionListener(3, splashActivity);
                    Button actionView = ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView();
                    if (!TextUtils.isEmpty("RESTART")) {
                        snackbar.hasAction = true;
                        actionView.setVisibility(View.VISIBLE);
                        actionView.setText("RESTART");
                        // Tapping the action hands off to ActivityActionListener with code 3 on
                        // the splash activity.
                        actionView.setOnClickListener(new ActivityClickListener(snackbar, 6, restartListener));
                    } else {
                        actionView.setVisibility(View.GONE);
                        actionView.setOnClickListener(null);
                        snackbar.hasAction = false;
                    }
                    int color = EmptyDrawable.getColor(splashActivity, R.color.black);

                    ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView().setTextColor(color);

                    // The return means completeUpdate runs only when the snackbar could not be
                    // shown. Otherwise the user triggers the restart.
                    snackbar.show();
                    return;
                } catch (Exception ignored) {
                }
            } catch (Exception ignored) {
            }
            splashActivity.getAppUpdateManager().completeUpdate();
        }
    }
}
