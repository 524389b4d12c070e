/*
 * Draws a translucent app-coloured layer over the layout's children with a fully clear circle cut
 * out of its centre. The layer is cached in a bitmap, and the bitmap is rebuilt after every layout
 * pass.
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

public class CircleOverlayView extends LinearLayout {
    public Bitmap overlayBitmap;

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Dropping the cached bitmap makes the next dispatchDraw rebuild it at the new size.
        overlayBitmap = null;
    }

    @Override
    public final boolean isInEditMode() {
        return true;
    }

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (overlayBitmap == null) {
            // Bitmap.createBitmap rejects a zero width or height, so the view must have a size
            // before it first draws.
            overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(overlayBitmap);
            RectF dstRect = new RectF(0, 0,
                    getWidth(), getHeight());

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(getResources().getColor(R.color.app_color));
            // Alpha 120 out of 255 leaves the colour about 47 percent opaque.
            paint.setAlpha(120);

            c.drawRect(dstRect, paint);

            paint.setColor(Color.TRANSPARENT);
            // With SRC_OUT, a transparent source clears whatever it covers, so the circle drawn
            // next punches a hole; a 1080 by 1920 view gets a hole centred at 540, 960.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

            c.drawCircle(getWidth() >> 1, getHeight() >> 1,
                    getResources().getDimensionPixelSize(R.dimen._100sdp), paint);
        }

        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }
}
