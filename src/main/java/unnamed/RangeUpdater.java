/*
 * Takes two floats and writes them into the controller's holder: the first into offset, the second
 * into offsetAnimatable. It then copies the first into target.b. Both kind branches run the same
 * steps, so kind does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeUpdater implements Function2 {
    public final int kind;
    public final ScaleController controller;
    public final qm4 target;

    public RangeUpdater(ScaleController controller, qm4 target, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        qm4 target = this.target;
        ScaleController controller = this.controller;
        // Unboxing throws if either argument is null or not a Float, before any state is changed.
        float floatValue = (Float) obj;
        float floatValue2 = (Float) obj2;
        switch (kind) {
            case 0: {
                // Writing offset first, then offsetAnimatable, then target.b means a reader of
                // target.b never sees a value that is not yet in offset.
                OffsetState offsetState = controller.holder;
                ((MutableFloatState) offsetState.offset).h(floatValue);
                ((MutableFloatState) offsetState.offsetAnimatable).h(floatValue2);
                target.b = floatValue;
                return unit;
            }
            default: {
                OffsetState offsetState2 = controller.holder;
                ((MutableFloatState) offsetState2.offset).h(floatValue);
                ((MutableFloatState) offsetState2.offsetAnimatable).h(floatValue2);
                target.b = floatValue;
                return unit;
            }
        }
    }
}
