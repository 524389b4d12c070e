/*
 * Callback that showNativeAd sets on the shared controller. Every outcome first clears isLoading
 * so showNativeAd can run again. When ready, it calls showNativeAd while no ad is stored yet; on
 * failure it hides the frame; on release it only clears the flag. Ready and failure do nothing
 * more once the activity is finishing, destroyed or being recreated.
 */
package app.ads;


/**
 * Kind 0 drives NativeAdActivity's showNativeAd flow.
 */
public final class SwitchAdCallback implements AdCallback {
    /**
     * Only kind 0 has behaviour; any other kind makes all three methods no-ops.
     */
    public final int kind;
    public final NativeAdActivity target;

    public SwitchAdCallback(NativeAdActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReady() {
        switch (kind) {
            case 0 -> {
                NativeAdActivity activity = target;
                activity.isLoading = false;
                if (activity.getActivityContext().isFinishing()
                        || activity.getActivityContext().isDestroyed()
                        || activity.getActivityContext().isChangingConfigurations()) return;
                if (activity.loadedNativeAd == null) activity.showNativeAd();
            }
        }
    }

    @Override
    public final void onFail() {
        switch (kind) {
            case 0 -> {
                NativeAdActivity activity = target;
                activity.isLoading = false;
                if (activity.getActivityContext().isFinishing()
                        || activity.getActivityContext().isDestroyed()
                        || activity.getActivityContext().isChangingConfigurations()) return;
                activity.hideAdFrame();
            }
        }
    }

    @Override
    public final void onRelease() {
        switch (kind) {
            case 0 -> {
                NativeAdActivity activity = target;
                activity.isLoading = false;
            }
        }
    }
}
