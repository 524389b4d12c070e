package app.listeners;

import androidx.core.content.ContextCompat;

import app.ui.binding.SplashBinding;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Listens for in-app update state changes. Once the update has been
 * downloaded it offers a restart action in a snackbar, or completes the
 * update right away if the snackbar cannot be shown.
 */
public final class UpdateDownloadListener implements InstallStateUpdatedListener {

    public final SplashActivity activity;

    public UpdateDownloadListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Any install status other than DOWNLOADED is ignored.
     */
    @Override
    public final void onStateUpdate(InstallState state) {
        SplashActivity splashActivity = this.activity;
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                SplashBinding splashBinding = splashActivity.binding;
                // If building or styling the snackbar throws, both catches fall through to
                // completeUpdate, so the update still gets applied.
                Snackbar snackbar = Snackbar.make(splashBinding.container, splashActivity.getString(R.string.an_update_has_just_been_downloaded_text), Snackbar.LENGTH_INDEFINITE);
                try {
                    GenericClickListener restartListener = new GenericClickListener(3, splashActivity);
                    // Tapping the action hands off to GenericClickListener with code 3 on the
                    // splash activity.
                    snackbar.setAction("RESTART", restartListener);
                    int color = ContextCompat.getColor(splashActivity, R.color.black);
                    snackbar.setActionTextColor(color);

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
