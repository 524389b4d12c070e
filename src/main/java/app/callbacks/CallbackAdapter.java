package app.callbacks;

import app.ui.binding.RouteBinding;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.RouteFinderActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Behaviour is chosen by kind: 0 completes a Completer from a Deferred, 1 fills a route input, 2
 * removes a Runnable from a handler, and any other value dispatches arg. target and arg must match
 * the kind, or the casts fail. Kinds 0, 2 and the default are library roles, kept (not compiled) in
 * CallbackAdapterLibraryRoles.java.txt.
 */
public final class CallbackAdapter extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public CallbackAdapter(Object target, int kind, Object arg) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                String result = (String) value;
                Intrinsics.checkNotNullParameter(result, "result");
                // isNavigating sends the text to the second field, otherwise to the first. Both
                // cursors then move to the end of their text.
                if (((RouteFinderActivity) this.target).isNavigating) {
                    ((RouteBinding) this.arg).etEndAddress.setText(result);
                } else {
                    ((RouteBinding) this.arg).etStartAddress.setText(result);
                }
                ((RouteBinding) this.arg).etEndAddress.setSelection(((RouteBinding) this.arg).etEndAddress.length());
                ((RouteBinding) this.arg).etStartAddress.setSelection(((RouteBinding) this.arg).etStartAddress.length());
                break;
        }
        return Unit.INSTANCE;
    }
}
