package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The kind field picks the branch. Every kind casts the argument to Number (the luma value
 * BrightnessAnalyzer reports); a wrong argument type throws ClassCastException, and every branch
 * returns Unit. (Kinds 0 and 1 are in FragmentLambdaLibraryRoles.java.txt.)
 */
public final class FragmentLambda extends Lambda implements Function1 {
    public final int kind;
    public static final FragmentLambda TWO = new FragmentLambda(2);

    public FragmentLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            default:
                ((Number) value).doubleValue();
                return Unit.INSTANCE;
        }
    }
}
