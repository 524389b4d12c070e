package app.ads;


/**
 * Kind 0 drives NativeAdActivity's showNativeAd flow.
 */
public final class SwitchAdCallback implements AdCallback {
    public final int kind;
    public final NativeAdActivity target;

    public SwitchAdCallback(NativeAdActivity activity, int kind) {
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
