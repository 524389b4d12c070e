/*
 * View binding for the level meter. inflate looks up fifteen required children by id in a loop
 * over an ids array and reports the first missing one. It then casts each slot to its constructor
 * type. The constructor stores them and also fills four extra fields that have no lookup of their
 * own. Each of those fields is the same object as one looked-up view, so a change through either
 * name affects a single view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * activity_level_meter. The activity colours the two tracks, the circle and the moving dot under
 * the names bubbleVertical, bubbleHorizontal, bubbleSurface and centerPoint; LevelMeterUpdater
 * moves and sizes the same four views as verticalTrack, horizontalTrack, levelCircle and
 * centerBubble.
 */
public final class LevelMeterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnBack;
    public final TextView btnCalibrate;
    public final TextView angleText;
    public final TextView levelText;
    public final ImageView bubbleVertical;
    public final ImageView bubbleHorizontal;
    public final ImageView bubbleSurface;
    public final ImageView centerPoint;
    public final ImageView centerPointerMark;
    public final ImageView bubblePointVertical;
    public final ImageView bubblePointHorizontal;
    public final ImageView verticalCenterMark;
    public final ImageView horizontalCenterMark;
    public final RecyclerView rvColors;
    public final LinearLayout bannerNative;
    /**
     * The four fields below have no constructor parameter and no id in inflate; the constructor
     * fills them from the bubble and centre fields.
     */
    public final ImageView verticalTrack;
    public final ImageView horizontalTrack;
    public final ImageView levelCircle;
    public final ImageView centerBubble;

    public LevelMeterBinding(ConstraintLayout root, TextView btnBack, TextView btnCalibrate, TextView angleText, TextView levelText, ImageView bubbleVertical, ImageView bubbleHorizontal, ImageView bubbleSurface, ImageView centerPoint, ImageView centerPointerMark, ImageView bubblePointVertical, ImageView bubblePointHorizontal, ImageView verticalCenterMark, ImageView horizontalCenterMark, RecyclerView rvColors, LinearLayout bannerNative) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnCalibrate = btnCalibrate;
        this.angleText = angleText;
        this.levelText = levelText;
        this.bubbleVertical = bubbleVertical;
        this.bubbleHorizontal = bubbleHorizontal;
        this.bubbleSurface = bubbleSurface;
        this.centerPoint = centerPoint;
        this.centerPointerMark = centerPointerMark;
        this.bubblePointVertical = bubblePointVertical;
        this.bubblePointHorizontal = bubblePointHorizontal;
        this.verticalCenterMark = verticalCenterMark;
        this.horizontalCenterMark = horizontalCenterMark;
        this.rvColors = rvColors;
        this.bannerNative = bannerNative;
        // Same-object assignments. For example, setTranslationX on verticalTrack moves the view
        // that bubbleVertical also names.
        this.verticalTrack = bubbleVertical;
        this.horizontalTrack = bubbleHorizontal;
        this.levelCircle = bubbleSurface;
        this.centerBubble = centerPoint;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LevelMeterBinding inflate(LayoutInflater inflater) {
        // Detached inflate with a null parent; the caller attaches getRoot().
        View root = inflater.inflate(R.layout.activity_level_meter, null, false);
        // Indices 4 to 7 are the four views that are later aliased, index 13 is the RecyclerView
        // and index 14 is the banner frame. The array order must equal the constructor's parameter
        // order after the root.
        int[] ids = {R.id.btnBack, R.id.btnCalibrate, R.id.angleText, R.id.levelText, R.id.bubbleVertical, R.id.bubbleHorizontal, R.id.bubbleSurface, R.id.centerPoint, R.id.centerPointerMark, R.id.bubblePointVertical, R.id.bubblePointHorizontal, R.id.verticalCenterMark, R.id.horizontalCenterMark, R.id.rvColors, R.id.bannerNative};
        View[] views = new View[ids.length];
        // Stops at the first null, so the message names only the earliest missing id and later ids
        // are not looked up.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Casts by index. A view of another class at any id fails here with ClassCastException,
        // and the root must be a ConstraintLayout.
        return new LevelMeterBinding((ConstraintLayout) root, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (ImageView) views[7], (ImageView) views[8], (ImageView) views[9], (ImageView) views[10], (ImageView) views[11], (ImageView) views[12], (RecyclerView) views[13], (LinearLayout) views[14]);
    }
}
