/*
 * Draws a shape's stroke on top of the base class b_2. The stroke's cap and join codes are
 * converted to Paint values and passed to super along with the other stroke fields. A color
 * animation, and an optional color filter animation, are registered with the layer and subscribed
 * to. Before each draw, the inherited paint takes the current color and filter, and then super.f
 * draws.
 */
package w4;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import u4.a0_2;
import u4.x_2;

public final class StrokeContent extends b_2 {
    public x4.u_2 colorFilterAnimation;

    public final c5.b_2 layer;
    public final x4.e_2 colorAnimation;

    public final String name;

    public final boolean hidden;

    public StrokeContent(x_2 lottieDrawable, c5.b_2 layer, b5.o_2 stroke) {
        super(lottieDrawable, layer, toCap(stroke.g),
                toJoin(stroke.h), stroke.i, stroke.e, stroke.f, stroke.c,
                stroke.b);
        this.layer = layer;

        this.name = stroke.a;
        this.hidden = stroke.j;

        colorAnimation = stroke.d.q();
        colorAnimation.a(this);
        layer.e(colorAnimation);
    }

    /**
     * Codes start at 1: 1 is BUTT, 2 is ROUND and any other nonzero code is SQUARE, so 3 becomes 2
     * and gives SQUARE. Code 0 throws NullPointerException through throw null.
     */
    private static Paint.Cap toCap(int capType) {
        if (capType == 0) throw null;
        switch (capType - 1) {
            case 0:
                return Paint.Cap.BUTT;
            case 1:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    /**
     * 1 is MITER, 2 is ROUND and 3 is BEVEL. Any other nonzero code, such as 4, gives null, and
     * code 0 throws NullPointerException.
     */
    private static Paint.Join toJoin(int joinType) {
        if (joinType == 0) throw null;
        switch (joinType - 1) {
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
            default:
                return null;
        }
    }

    @Override
    public final void f(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke skips super.f entirely, so nothing is drawn.
        if (hidden) {
            return;
        }

        x4.f_2 colorAnimation = (x4.f_2) this.colorAnimation;
        // The color is read from colorAnimation again on every draw, so animated colors apply
        // frame by frame.
        int color = colorAnimation.k(colorAnimation.c.e(), colorAnimation.c());
        Paint paint = this.i;
        paint.setColor(color);
        x4.u_2 colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.e());
        }
        super.f(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final String h() {
        return name;
    }

    @Override
    public final void i(g.c_2 callback, Object property) {
        // The base class handles its own properties first, and then color (a0_2.b) and color
        // filter (a0_2.K) are handled here.
        super.i(callback, property);
        if (property == a0_2.b) {
            colorAnimation.j(callback);
        } else if (property == a0_2.K) {
            if (colorFilterAnimation != null) {
                // The old filter animation is removed from the layer with layer.q before it is
                // replaced, and a null callback leaves no filter animation.
                layer.q(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation =
                        new x4.u_2(callback, null);
                colorFilterAnimation.a(this);
                layer.e(colorFilterAnimation);
            }
        }
    }
}
