/*
 * Applies one compass heading, as a Runnable, either to a compass screen or to the qibla fragment.
 * Each pass animates the needle from the stored lastDegrees to the new heading, saves the new
 * heading and writes the formatted heading text where the layout has one. In the fragment's
 * PERMISSION mode it also tests the heading against a window around targetDegrees and sets the
 * aligned state and the text colour. It then fires at most one vibration and one beep per entry
 * into that window, keeping the vibrated and beeped flags on the fragment between passes.
 */
package s5

import android.media.MediaPlayer
import android.os.Build
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R
import app.state.AppState
import app.ui.binding.CompassBinding
import app.ui.binding.CompassFullScreenBinding
import app.ui.binding.MainBinding
import app.ui.binding.QiblaBinding
import app.ui.binding.SeekBarPanelBinding
import app.listeners.ActivityBase as CompassScreen
import app.camera.BaseCompassFragment as QiblaFragment

/**
 * A kind of 0 casts target to CompassScreen, and any other value casts it to QiblaFragment, so a
 * target of the other type fails the cast in run.
 */
class RotationUpdater(
    val target: Any,
    val degrees: Float,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // ── CompassScreen ──────────────────────────────────────────────
            0 -> {
                val screen = target as CompassScreen
                // When the CompassON preference is true, the whole pass is skipped: there is no
                // rotation, no stored heading and no text update.
                if (screen.sharedPreference.prefs.getBoolean("CompassON", false)) return
                try {
                    // Angles are negated so the needle turns against the heading, pivoting on the
                    // view's centre. For example, going from 30 to 45 animates from -30 to -45
                    // over 500 ms, and fillAfter holds the final angle.
                    val anim = RotateAnimation(
                        -screen.lastDegrees, -degrees,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    // Stored before the animation starts, so the next pass begins where this one
                    // ends.
                    screen.lastDegrees = degrees
                    anim.duration = 500L
                    anim.repeatCount = 0
                    anim.fillAfter = true
                    when (screen.mode) {
                        CompassScreen.Mode.MAIN        -> (screen.binding as MainBinding).needle.startAnimation(anim)
                        CompassScreen.Mode.FULL_SCREEN -> (screen.binding as CompassFullScreenBinding).needle.startAnimation(anim)
                        CompassScreen.Mode.PANEL       -> (screen.binding as SeekBarPanelBinding).startIcon.startAnimation(anim)
                    }
                } catch (e: Exception) {}

                // This update is outside the try above, so a binding of the wrong type throws here
                // instead of being ignored. MAIN mode has no heading text.
                when (screen.mode) {
                    CompassScreen.Mode.FULL_SCREEN -> {
                        val binding = screen.binding as CompassFullScreenBinding
                        binding.degreeText.text = screen.sotwFormatter.format(degrees)
                    }
                    CompassScreen.Mode.PANEL -> {
                        val binding = screen.binding as SeekBarPanelBinding
                        binding.valueLabel.text = screen.sotwFormatter.format(degrees)
                    }
                    CompassScreen.Mode.MAIN -> { }
                }
            }

            // ── QiblaFragment ──────────────────────────────────────────────
            else -> {
                val fragment = target as QiblaFragment

                // Rotate needle
                try {
                    val anim = RotateAnimation(
                        -fragment.lastDegrees, -degrees,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    fragment.lastDegrees = degrees
                    anim.duration = 500L
                    anim.repeatCount = 0
                    anim.fillAfter = true
                    when (fragment.mode) {
                        QiblaFragment.Mode.MAIN        -> (fragment.binding as CompassBinding).needle.startAnimation(anim)
                        QiblaFragment.Mode.PERMISSION  -> (fragment.binding as QiblaBinding).needle.startAnimation(anim)
                    }
                } catch (e: Exception) {}

                // Only MAIN mode writes the heading text here. PERMISSION mode only recolours its
                // text in the alignment step below.
                when (fragment.mode) {
                    QiblaFragment.Mode.MAIN -> {
                        val binding = fragment.binding as CompassBinding
                        binding.degreeText.text = fragment.sotwFormatter.format(degrees)
                    }
                    QiblaFragment.Mode.PERMISSION -> {
                        fragment.binding as QiblaBinding
                    }
                }

                // Aligned check (qibla is at targetDegrees)
                try {
                    // lastDegrees already holds degrees from the needle step, so this runs from
                    // targetDegrees minus degrees to minus degrees. For example, target 120 and
                    // heading 100 animate from 20 to -100.
                    val anim = RotateAnimation(
                        -fragment.lastDegrees + fragment.targetDegrees, -degrees,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    fragment.lastDegrees = degrees
                    anim.duration = 500L
                    anim.repeatCount = 0
                    anim.fillAfter = true

                    // toInt truncates toward zero, so a heading of 122.9 compares as 122.
                    val degInt    = degrees.toInt()
                    val targetInt = fragment.targetDegrees.toInt()

                    // The window runs from 3 below to 2 above the target. For example, target
                    // 120.7 gives 120, so headings 117 through 122 count as aligned. The heading
                    // is taken on the target's side of north, so target 1 also takes 359.
                    val alignedInt = degInt + 360 * Math.round((targetInt - degInt) / 360f)
                    if (alignedInt >= targetInt - 3 && alignedInt <= targetInt + 2) {
                        // Aligned
                        if (fragment.mode == QiblaFragment.Mode.PERMISSION) {
                            // Only PERMISSION mode reacts to a match, and a match in MAIN mode
                            // changes nothing. Here the needle takes the offset animation built
                            // above.
                            fragment.setAligned(true)
                            val binding = fragment.binding as QiblaBinding
                            binding.needle.startAnimation(anim)
                            binding.degreeText.setTextColor(
                                ContextCompat.getColor(fragment.requireContext(), R.color.qibla_degree)
                            )
                            // The preference counts as on when unset, and it gates the beep as
                            // well as the vibration.
                            if (fragment.sharedPreference.prefs.getBoolean("IS_ENABLE_VIBRATION", true)) {
                                // Fires once per entry into the window; leaving the window clears it.
                                if (!fragment.vibrated) {
                                    fragment.vibrated = true
                                    // While the page is paused, a running vibration is cancelled
                                    // instead, and the once-per-entry flag is still set.
                                    if (!AppState.paused) {
                                        // Android O and later get a 200 ms one-shot
                                        // VibrationEffect at default amplitude. Older releases use
                                        // the plain 200 ms duration call.
                                        val vib = fragment.vibratorController.vibrator
                                        val sdk = try { Build.VERSION.SDK_INT } catch (e: Exception) { null }
                                        if (sdk != null) {
                                            try {
                                                if (sdk >= Build.VERSION_CODES.O)
                                                    vib.vibrate(android.os.VibrationEffect.createOneShot(200L, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
                                                else
                                                    vib.vibrate(200L)
                                            } catch (e: Exception) {}
                                        }
                                    } else {
                                        val vib = fragment.vibratorController.vibrator
                                        try {
                                            if (vib.hasVibrator())
                                                vib.cancel()
                                        } catch (e: Exception) {}
                                    }
                                }
                                // Unlike vibrated, beeped is set only when not paused, so a beep
                                // skipped during a pause can still play on a later aligned pass.
                                if (!fragment.beeped && !AppState.paused) {
                                    fragment.beeped = true
                                    if (!AppState.paused) {
                                        // The player is created once from beep_once and then
                                        // reused. If creation gives null, the safe call skips
                                        // start.
                                        if (fragment.player == null)
                                            fragment.player = MediaPlayer.create(fragment.requireContext(), R.raw.beep_once)
                                        fragment.player?.start()
                                    }
                                }
                            }
                        }
                    } else {
                        // Not aligned
                        if (fragment.mode == QiblaFragment.Mode.PERMISSION) {
                            // Leaving the window resets the needle, the aligned state and the
                            // white text. It also clears both flags, so the next entry vibrates
                            // and beeps again.
                            val binding = fragment.binding as QiblaBinding
                            binding.needle.startAnimation(anim)
                            fragment.setAligned(false)
                            binding.degreeText.setTextColor(
                                ContextCompat.getColor(fragment.requireContext(), R.color.white)
                            )
                            fragment.vibrated = false
                            fragment.beeped   = false
                        }
                    }
                } catch (e: Exception) {}
            }
        }
    }
}
