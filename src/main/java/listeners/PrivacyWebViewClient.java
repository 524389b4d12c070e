/*
 * Closes the activity's progressDialog once the page finishes; PrivacyChromeClient fills the same
 * dialog while the page loads. onPageFinished can fire more than once, for example after
 * redirects, so dismiss runs only while the dialog is still showing.
 */
package listeners;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PrivacyPolicyActivity;

/**
 * Dismisses the policy screen's progress dialog when the page has finished loading.
 */
public final class PrivacyWebViewClient extends WebViewClient {
    public final int variant;
    public final PrivacyPolicyActivity activity;

    public PrivacyWebViewClient(int variant, PrivacyPolicyActivity activity) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ProgressDialog dialog = activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
