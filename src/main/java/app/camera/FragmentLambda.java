package app.camera;

import app.functions.UnaryFunction;
import app.kotlinx.UnitValue;
import app.lambda.LambdaFunction;
import app.mapmodel.MapItem;

/**
 * The kind field picks the branch. Kinds 0 and 1 cast the argument to MapItem and any other kind
 * casts it to Number. A wrong argument type throws ClassCastException, and every branch returns
 * Unit.
 */
public final class FragmentLambda extends LambdaFunction implements UnaryFunction {
    public final int kind;
    public static final FragmentLambda ZERO = new FragmentLambda(0);
    public static final FragmentLambda ONE = new FragmentLambda(1);
    public static final FragmentLambda TWO = new FragmentLambda(2);

    public FragmentLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                MapItem firstItem = (MapItem) value;
                return unit;
            case 1:
                MapItem secondItem = (MapItem) value;
                return unit;
            default:
                ((Number) value).doubleValue();
                return unit;
        }
    }
}
