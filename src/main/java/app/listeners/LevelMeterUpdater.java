/*
 * Drives the level-meter screen of LevelMeterActivity in one of two modes chosen at construction.
 * Mode 0 reads the latest bubble sensor value, subtracts the activity's offsetX and offsetY, and
 * redraws the angle text, the two track indicators and the centre bubble. It then posts
 * activity.refreshRunnable again on the activity's base handler after 50 ms, so updates continue
 * for as long as that field is set. Any other mode sizes the tracks, indicators, centre marks,
 * circle and bubble from the horizontal track's laid-out width and stores the bar thickness in
 * activity.barThickness.
 */
package app.listeners;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.LevelMeterActivity;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.LevelMeterBinding;
import app.ui2.CompassUi;
import app.model.SensorValue;

public final class LevelMeterUpdater implements Runnable {
    public final int mode;
    public final LevelMeterActivity activity;

    public LevelMeterUpdater(LevelMeterActivity levelMeterActivity, int index) {
        this.mode = index;
        this.activity = levelMeterActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        LevelMeterActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Updates the level readout and bubbles, then schedules the next update.
                int pointType = activity.getSharedPreference().getBubblePos();
                LevelMeterBinding binding = activity.getBinding();
                SensorValue bubble = activity.bubble;
                // Running before activity.bubble is set throws
                // UninitializedPropertyAccessException.
                if (bubble == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bubble");
                    throw null;
                }
                float dx = bubble.x - activity.offsetX;
                float dy = bubble.y - activity.offsetY;
                float dz = bubble.z;
                // Absolute values are taken before clamping, so the later thresholds on absDx and
                // absDy see the raw differences, which can exceed 9.8.
                float absDx = Math.abs(dx);
                float absDy = Math.abs(dy);
                Math.abs(dz);
                // Clamp the readings to the gravity range before converting them to angles.
                if (dx > 9.8) {
                    dx = 9.8F;
                }
                float dyClamped = -9.8F;
                if (dx < -9.8) {
                    dx = -9.8F;
                }
                if (dy > 9.8) {
                    dy = 9.8F;
                }
                if (!(dy < -9.8)) {
                    dyClamped = dy;
                }
                // Dividing by 9.82 rather than 9.8 keeps the asin argument inside [-1, 1] after
                // clamping; e.g. dx = 4.91 gives asin(0.5), a 30° tilt.
                double angleX = Math.toDegrees(Math.asin(dx / 9.82));
                double angleY = Math.toDegrees(Math.asin(dyClamped / 9.82));
                // Angles between -1 and 0 snap to 0, so a slight negative tilt reads as level,
                // while slight positive tilts are kept.
                if (angleX > -1.0 && angleX < 0.0) {
                    angleX = 0.0;
                }
                if (angleY > -1.0 && angleY < 0.0) {
                    angleY = 0.0;
                }
                double absAngleX = Math.abs(angleX);
                TextView text = binding.angleText;
                // Beyond 55° on one axis, only the other axis is printed; x is checked first, so
                // when both exceed 55° only y is shown.
                if (absAngleX > 55.0) {
                    text.setText("y: " + activity.formatValue(angleY) + "°");
                } else if (Math.abs(angleY) > 55.0) {
                    text.setText("x: " + activity.formatValue(angleX) + "°");
                } else {
                    text.setText("x: " + activity.formatValue(angleX) + "°    y:" + activity.formatValue(angleY) + "°");
                }
                View vertTrack = binding.verticalTrack;
                TextView label = binding.levelText;
                ImageView vertIndicator = binding.bubblePointVertical;
                // Near the limit the indicator is pinned to the top or bottom end of the vertical
                // track with an arrow icon. Otherwise it sits at the track centre, shifted against
                // dy by height * dy / 23; e.g. a 230 px track and dy = 4.6 move it 46 px up.
                if (dyClamped > 9.0F) {
                    vertIndicator.setY(vertTrack.getY());
                    CompassUi.loadImage(CompassUi.getVerticalBubblePointIcon(pointType), vertIndicator);
                    vertIndicator.setRotation(90.0F);
                    label.setRotation(0.0F);
                } else if (dyClamped < -9.0F) {
                    vertIndicator.setY(vertTrack.getY() + vertTrack.getHeight() - vertIndicator.getHeight() - 4.0F);
                    CompassUi.loadImage(CompassUi.getVerticalBubblePointIcon(pointType), vertIndicator);
                    vertIndicator.setRotation(270.0F);
                    label.setRotation(180.0F);
                } else {
                    vertIndicator.setY(vertTrack.getY() + (vertTrack.getHeight() / 2) - (vertIndicator.getHeight() / 2) - ((vertTrack.getHeight() * dyClamped) / 23.0F));
                    CompassUi.loadImage(CompassUi.getRightCircleIcon(pointType), vertIndicator);
                    vertIndicator.setRotation(0.0F);
                }
                View horizTrack = binding.horizontalTrack;
                ImageView horizIndicator = binding.bubblePointHorizontal;
                if (dx > 9.0F) {
                    horizIndicator.setX((horizTrack.getX() + horizTrack.getWidth()) - horizIndicator.getWidth() - 4.0F);
                    CompassUi.loadImage(CompassUi.getHorizontalBubblePointIcon(pointType), horizIndicator);
                    horizIndicator.setRotation(90.0F);
                    // Horizontal pinning runs after vertical, so when both axes are pinned the
                    // label keeps this rotation.
                    label.setRotation(90.0F);
                } else if (dx < -9.0F) {
                    int horizIcon = CompassUi.getHorizontalBubblePointIcon(pointType);
                    CompassUi.loadImage(horizIcon, horizIndicator);
                    horizIndicator.setX(horizTrack.getX());
                    horizIndicator.setRotation(270.0F);
                    label.setRotation(270.0F);
                } else {
                    // Mirrors the vertical case, but positive dx moves right: a 230 px track and
                    // dx = 4.6 put the indicator 46 px right of centre.
                    float pointX = (horizTrack.getX() + (horizTrack.getWidth() / 2)) - (horizIndicator.getWidth() / 2);
                    horizIndicator.setX(((horizTrack.getWidth() * dx) / 23.0F) + pointX);
                    CompassUi.loadImage(CompassUi.getRightCircleIcon(pointType), horizIndicator);
                    horizIndicator.setRotation(90.0F);
                }
                // These checks run after the positioning above and override its icon and rotation.
                // The vertical indicator becomes an arrow when dx is large (over 7, or over 3
                // while |dy| is over 4) as long as |dy| stays under 9. The horizontal indicator
                // follows the same rule with the axes swapped.
                if ((dx > 7.0F || (dx > 3.0F && absDy > 4.0F)) && absDy < 9.0F) {
                    int vertIcon = CompassUi.getVerticalBubblePointIcon(pointType);
                    CompassUi.loadImage(vertIcon, vertIndicator);
                    vertIndicator.setRotation(180.0F);
                } else if ((dx < -7.0F || (dx < -3.0F && absDy > 4.0F)) && absDy < 9.0F) {
                    int vertIcon = CompassUi.getVerticalBubblePointIcon(pointType);
                    CompassUi.loadImage(vertIcon, vertIndicator);
                    vertIndicator.setRotation(0.0F);
                }
                if ((dyClamped > 7.0F || (dyClamped > 3.0F && absDx > 4.0F)) && absDx < 9.0F) {
                    int horizIcon = CompassUi.getHorizontalBubblePointIcon(pointType);
                    CompassUi.loadImage(horizIcon, horizIndicator);
                    horizIndicator.setRotation(0.0F);
                } else if ((dyClamped < -7.0F || (dyClamped < -3.0F && absDx > 4.0F)) && absDx < 9.0F) {
                    int horizIcon = CompassUi.getHorizontalBubblePointIcon(pointType);
                    CompassUi.loadImage(horizIcon, horizIndicator);
                    horizIndicator.setRotation(180.0F);
                }
                View center = binding.levelCircle;
                int halfWidth = center.getWidth() / 2;
                int halfHeight = center.getHeight() / 2;
                // halfWidth / 14 is integer division, so scale is a whole number of pixels per
                // unit; a 280 px circle gives halfWidth 140 and scale 10, and dx = 4 moves the
                // bubble 40 px right. Y is subtracted, so a positive dy moves the bubble up.
                float scale = halfWidth / 14;
                View dot = binding.centerBubble;
                dot.setX((halfWidth + ((int) (dx * scale))) - (dot.getWidth() / 2));
                dot.setY((halfHeight - ((int) (dyClamped * scale))) - (dot.getHeight() / 2));
                double absDxValue = absDx;
                // The label turns green only when one axis reads under 0.06 while the other is
                // under 0.06 or over 8, and neither reads exactly 0; every other case is grey.
                // E.g. 0.03 and 0.02 give green, 0.03 and 5 give grey, and 0 and 0 give grey.
                if (!(absDxValue >= 0.06) && !(absDy >= 0.06) || !(absDxValue >= 0.06) && !(absDy <= 8.0F)
                        || !(absDy >= 0.06) && !(absDx <= 8.0F)) {
                    if ((absDxValue == 0.0 || absDy == 0.0) && (absDxValue == 0.0 || absDy <= 0.0F) && (absDy >= 0.0 || absDx <= 8.0F)) {
                        label.setTextColor(Color.rgb(180, 180, 180));
                    } else {
                        label.setTextColor(Color.rgb(32, 255, 32));
                    }
                } else {
                    label.setTextColor(Color.rgb(180, 180, 180));
                }
                // The next update is posted from activity.refreshRunnable, not this instance,
                // after 50 ms (about 20 redraws a second); checkNotNull throws
                // NullPointerException if that field is null when this runs.
                Handler handler = activity.getBaseHandler();
                LevelMeterUpdater refreshRunnable = activity.refreshRunnable;
                Intrinsics.checkNotNull(refreshRunnable);
                handler.postDelayed(refreshRunnable, 50L);
                return;
            }
            default: {
                // Sizes the level views relative to the horizontal track once it has been laid out.
                LevelMeterBinding binding = activity.getBinding();
                View horizTrack = binding.horizontalTrack;
                // Before layout the track width is 0, so this mode does nothing until the track is
                // wider than 100 px. E.g. a 400 px track gives barThickness 60, a vertical track
                // 400 tall and 60 wide, a 340 px circle and a 59 px bubble (340 / 5.75 truncated).
                if (horizTrack.getWidth() > 100) {
                    activity.barThickness = (int) (horizTrack.getWidth() * 0.15);
                    View vertTrack = binding.verticalTrack;
                    // The vertical track's height matches the horizontal track's width so both
                    // bars have the same length; the indicators and centre marks are squares with
                    // sides equal to the bar thickness.
                    vertTrack.getLayoutParams().height = horizTrack.getWidth();
                    vertTrack.getLayoutParams().width = activity.barThickness;
                    horizTrack.getLayoutParams().height = activity.barThickness;
                    View vertIndicator = binding.bubblePointVertical;
                    vertIndicator.getLayoutParams().height = activity.barThickness;
                    vertIndicator.getLayoutParams().width = activity.barThickness;
                    View horizIndicator = binding.bubblePointHorizontal;
                    horizIndicator.getLayoutParams().height = activity.barThickness;
                    horizIndicator.getLayoutParams().width = activity.barThickness;
                    View vertPoint = binding.verticalCenterMark;
                    vertPoint.getLayoutParams().height = activity.barThickness;
                    vertPoint.getLayoutParams().width = activity.barThickness;
                    vertPoint.setRotation(90.0F);
                    // Each centre mark sits at the middle of its track; half the horizontal width
                    // is used for the vertical one too, because the vertical track was given the
                    // same length.
                    vertPoint.setY((vertTrack.getY() + (horizTrack.getWidth() / 2)) - (activity.barThickness / 2));
                    View horizPoint = binding.horizontalCenterMark;
                    horizPoint.getLayoutParams().height = activity.barThickness;
                    horizPoint.getLayoutParams().width = activity.barThickness;
                    horizPoint.setX((horizTrack.getX() + (horizTrack.getWidth() / 2)) - (activity.barThickness / 2));
                    View center = binding.levelCircle;
                    center.getLayoutParams().width = horizTrack.getWidth() - activity.barThickness;
                    center.getLayoutParams().height = horizTrack.getWidth() - activity.barThickness;
                    View dot = binding.centerBubble;
                    dot.getLayoutParams().width = (int) ((horizTrack.getWidth() - activity.barThickness) / 5.75);
                    dot.getLayoutParams().height = (int) ((horizTrack.getWidth() - activity.barThickness) / 5.75);
                    center.requestLayout();
                    dot.requestLayout();
                    return;
                }
                return;
            }
        }
    }
}
