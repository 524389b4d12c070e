/*
 * Animator listener that copies each animated value onto the splash binding's progress bar and
 * percentage text.
 */
package app.animation;

import android.animation.ValueAnimator;

import app.ui.binding.SplashBinding;

/**
 * Shows the splash progress animation's value (0 to 100) on the bar and as a percentage.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object activity;
    public final int kind;
    public final SplashBinding binding;

    public ProgressUpdateListener(Object activity, int kind, SplashBinding binding) {
        this.activity = activity;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is a Float that is cast and then truncated; for example, 42.9 shows
        // as 42 on the bar and as "42%".
        int value = (int) ((float) animation.getAnimatedValue());
        binding.progressBar.setProgress(value);
        binding.percentText.setText(value + "%");
    }
}
