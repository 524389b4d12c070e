/*
 * Forwards WebView progress (0–100) to the activity's progressDialog. The field is read on every
 * call, so a dialog created or cleared later is picked up, and a null one is skipped.
 */
package listeners;

import android.app.ProgressDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PrivacyPolicyActivity;

/**
 * Shows the policy page's loading progress in the screen's progress dialog.
 */
public final class PrivacyChromeClient extends WebChromeClient {
    public final PrivacyPolicyActivity activity;

    public PrivacyChromeClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        ProgressDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.setProgress(newProgress);
        }
    }
}
