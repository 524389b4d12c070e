package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.AdScreenActivity;

/**
 * Kind 0 drives NativeAdActivity's showNativeAd flow, and any other kind drives AdScreenActivity's
 * showAd flow.
 */
public final class SwitchAdCallback implements AdCallback {
    public final int kind;
    public final AdScreenActivity target;

    public SwitchAdCallback(AdScreenActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onReady() {
        switch (kind) {
            case 0 -> {
                NativeAdActivity a = (NativeAdActivity) target;
                // The flag is cleared before the lifecycle check, so it never stays set once a
                // result arrives, even when the event is ignored.
                a.isLoading = false;
                if (a.getActivityContext().isFinishing()
                        || a.getActivityContext().isDestroyed()
                        || a.getActivityContext().isChangingConfigurations()) return;
                // Requests again only if no ad has arrived yet.
                if (a.loadedNativeAd == null) a.showNativeAd();
            }
            default -> {
                AdScreenActivity a = target;
                if (a.getActivityContext().isFinishing()
                        || a.getActivityContext().isDestroyed()
                        || a.getActivityContext().isChangingConfigurations()) return;
                if (a.nativeAd == null) a.showAd();
            }
        }
    }

    @Override
    public final void onFail() {
        switch (kind) {
            case 0 -> {
                NativeAdActivity a = (NativeAdActivity) target;
                a.isLoading = false;
                if (a.getActivityContext().isFinishing()
                        || a.getActivityContext().isDestroyed()
                        || a.getActivityContext().isChangingConfigurations()) return;
                a.hideAdFrame();
            }
            default -> {
                AdScreenActivity a = target;
                if (a.isFinishing() || a.isDestroyed() || a.isChangingConfigurations()) return;
                LinearLayout frame = a.adFrame;
                // The frame is null when the screen never assigned one, and then nothing is
                // hidden.
                if (frame == null) return;
                frame.setVisibility(View.GONE);
                frame.removeAllViews();
            }
        }
    }

    @Override
    public final void onRelease() {
        switch (kind) {
            case 0 -> {
                NativeAdActivity a = (NativeAdActivity) target;
                a.isLoading = false;
            }
        }
    }
}
