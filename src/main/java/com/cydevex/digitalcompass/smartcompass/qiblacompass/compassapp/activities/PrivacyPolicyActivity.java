/*
 * Shows a web page in a full-screen WebView without a title bar or action bar, covered by a
 * progress dialog that the user cannot cancel. onCreate configures the WebView, attaches chrome
 * and page clients built with this activity, then loads the page. The lifecycle overrides forward
 * pause, resume and destroy to the WebView and dismiss the dialog if it is still open.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

import androidx.appcompat.app.ActionBar;

import listeners.PrivacyChromeClient;
import listeners.PrivacyWebViewClient;

import app.ui.BaseActivity;

public final class PrivacyPolicyActivity extends BaseActivity {
    public WebView webView;
    /**
     * Stays null if building or showing the dialog failed, which onDestroy tolerates by checking
     * for null.
     */
    public ProgressDialog progressDialog;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds the content.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy_policy);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webView = findViewById(R.id.webView);
        try {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setTitle(getString(R.string.loading_text));
            dialog.setMessage(getString(R.string.please_wait_text));
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setIndeterminate(false);
            dialog.setCancelable(false);
            dialog.show();
            progressDialog = dialog;
        } catch (Exception ignore) {
        }
        try {
            if (webView != null) {
                final WebSettings settings = webView.getSettings();
                if (settings != null) {
                    // JavaScript and multiple windows are allowed, but scripts cannot open windows
                    // on their own; wide viewport with overview mode fits the page to the screen
                    // width.
                    settings.setJavaScriptEnabled(true);
                    settings.setPluginState(WebSettings.PluginState.ON);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setSupportMultipleWindows(true);
                    settings.setJavaScriptCanOpenWindowsAutomatically(false);
                }
            }
        } catch (Exception ignore) {
        }
        try {
            if (webView != null) {
                webView.setWebChromeClient(new PrivacyChromeClient(this));

            }
            if (webView != null) {
                webView.setWebViewClient(new PrivacyWebViewClient(0, this));
            }
            // The page loads only after both clients are attached, so they see the whole load from
            // its start.
            if (webView != null)
                webView.loadUrl("https://sites.google.com/view/sample-apps/home");
        } catch (Exception ignore) {
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        WebView webView = this.webView;
        if (webView != null) {
            // Forwards the pause so the WebView can suspend its extra processing while the
            // activity is hidden; onResume undoes it.
            webView.onPause();
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        WebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        WebView webView = this.webView;
        if (webView != null) {
            // destroy releases the WebView's internal resources; the field must not be used
            // afterwards.
            webView.destroy();
        }
        try {
            ProgressDialog dialog = this.progressDialog;
            // Dismissing a dialog that is still showing keeps it from leaking the destroyed
            // activity's window.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignore) {
        }
    }
    /**
     * Any call to initViews closes this screen.
     */
    @Override
    public final void initViews() {
        finish();
    }
}
