/*
 * Holds one trim path's hidden flag, type code and start, end and offset animations. Each
 * animation is registered with the layer and subscribed to. When any of them reports a change, b()
 * passes it on to every listener added through addListener, such as ShapeContent.
 */
package w4;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements d_2, x4.a_2 {

    public final ArrayList<x4.a_2> listeners = new ArrayList<>();
    public final boolean hidden;
    public final int type;
    public final x4.i_2 start;
    public final x4.i_2 end;
    public final x4.i_2 offset;

    public TrimPathContent(c5.b_2 layer, b5.p_2 trimPath) {
        // A null trimPath fails at once with NullPointerException instead of partway through field
        // setup.
        if (trimPath == null) {
            throw new NullPointerException();
        }
        this.hidden = trimPath.e;
        this.type = trimPath.a;
        x4.e_2 startAnimation = trimPath.b.q();
        start = (x4.i_2) startAnimation;
        x4.e_2 endAnimation = trimPath.c.q();
        end = (x4.i_2) endAnimation;
        x4.e_2 offsetAnimation = trimPath.d.q();
        offset = (x4.i_2) offsetAnimation;
        layer.e(startAnimation);
        layer.e(endAnimation);
        layer.e(offsetAnimation);
        startAnimation.a(this);
        endAnimation.a(this);
        offsetAnimation.a(this);
    }

    @Override
    public final void b() {
        // Listeners are notified in the order they were added, and one added twice is notified
        // twice.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).b();
        }
    }

    @Override
    public final void d(List contentsBefore, List contentsAfter) {
    }

    public final void addListener(x4.a_2 listener) {
        listeners.add(listener);
    }
}
