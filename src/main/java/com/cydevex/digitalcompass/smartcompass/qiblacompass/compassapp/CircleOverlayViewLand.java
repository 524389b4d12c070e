/*
 * Draws the same overlay as CircleOverlayView, line for line: a translucent app-coloured layer
 * over the children with a clear circle cut out at the centre, cached in a bitmap that is rebuilt
 * after each layout.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CircleOverlayViewLand extends LinearLayout {
    public Bitmap overlayBitmap;

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Clearing the cache here forces the next draw to rebuild the overlay at the size just
        // laid out.
        overlayBitmap = null;
    }

    @Override
    public final boolean isInEditMode() {
        return true;
    }

    public CircleOverlayViewLand(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (overlayBitmap == null) {
            // The width and height must both be above zero here, because Bitmap.createBitmap
            // throws for a zero size.
            overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(overlayBitmap);
            RectF dstRect = new RectF(0, 0,
                    getWidth(), getHeight());

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(getResources().getColor(R.color.app_color));
            // Alpha 120 of 255 keeps the app colour partly see-through over the children.
            paint.setAlpha(120);

            c.drawRect(dstRect, paint);

            paint.setColor(Color.TRANSPARENT);
            // SRC_OUT with a transparent paint erases the pixels the circle covers; in a 1920 by
            // 1080 view, the right shifts place the centre at 960, 540.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

            c.drawCircle(getWidth() >> 1, getHeight() >> 1,
                    getResources().getDimensionPixelSize(R.dimen._100sdp), paint);
        }

        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }


}
