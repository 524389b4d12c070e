/*
 * Produces the android Path for one shape and caches it until told to rebuild. The constructor
 * registers shapeAnimation with the layer and subscribes this object to it. A call to b() from
 * that animation or from a subscribed TrimPathContent marks the cache stale. d() gathers trim
 * paths of type 1 and r_2 modifiers from the preceding contents, and g() rebuilds the path from
 * shapeAnimation when needed.
 */
package w4;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import u4.a0_2;
import u4.x_2;

public final class ShapeContent implements n_2, x4.a_2, l_2 {
    public final String name;
    public final boolean hidden;
    public final x_2 drawable;
    public final Path path = new Path();

    public final x4.p_2 shapeAnimation;
    public final c_2 trimPaths = new c_2(0);
    /**
     * Cleared by b() and set by g() after a successful rebuild or for a hidden shape.
     */
    public boolean isPathValid;

    public ShapeContent(x_2 drawable, c5.b_2 layer, b5.n_2 shape) {
        this.name = shape.a;
        this.hidden = shape.d;
        this.drawable = drawable;
        shapeAnimation = new x4.p_2((List) shape.c.Y);
        layer.e(shapeAnimation);
        shapeAnimation.a(this);
    }

    @Override
    public final void b() {
        isPathValid = false;
        // Also asks the drawable to redraw, so the stale path is rebuilt on the next draw.
        drawable.invalidateSelf();
    }

    @Override
    public final void c(z4.e_2 keyPath, int depth, ArrayList accumulator,
                        z4.e_2 currentPartialKeyPath) {
        g5.f_2.f(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void i(
            g.c_2 callback, Object property) {
        // Only the a0_2.P property is forwarded to the shape animation; all others are ignored
        // here.
        if (property == a0_2.P) {
            shapeAnimation.j(callback);
        }
    }

    @Override
    public final void d(List contentsBefore, List contentsAfter) {
        List modifiers = null;
        for (int j = 0; j < contentsBefore.size(); j++) {
            d_2 content = (d_2) contentsBefore.get(j);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // only trim paths of type 1 are applied to this shape's path
                if (trimPath.type == 1) {
                    trimPaths.a.add(trimPath);
                    trimPath.addListener(this);
                }
            } else if (content instanceof r_2) {
                if (modifiers == null) {
                    modifiers = new ArrayList<>();
                }
                modifiers.add((r_2) content);
            }
        }

        // Assigned even when no r_2 was found, so a later call with no modifiers replaces an
        // earlier list with null.
        shapeAnimation.m = modifiers;
    }

    @Override
    public final Path g() {
        // The cached path is reused only while it is valid and the shapeAnimation.e field is null.
        if (isPathValid && shapeAnimation.e == null) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path that counts as valid.
        if (hidden) {
            isPathValid = true;
            return path;
        }

        Path shapePath = (Path) shapeAnimation.e();
        if (shapePath == null) {
            // Returns the reset, empty path without marking it valid, so the next call tries
            // again.
            return path;
        }
        path.set(shapePath);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The finished path is handed to trimPaths.a before it is cached.
        trimPaths.a(path);
        isPathValid = true;
        return path;
    }

    @Override
    public final String h() {
        return name;
    }
}
