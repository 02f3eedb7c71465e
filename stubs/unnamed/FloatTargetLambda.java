// Stand-in for a suspend block that animates a swipe state to a target (SwitchLambda kind 18, which nothing
// builds); it ends at once.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatTargetLambda implements Function2 {
    public final SwipeState state;
    public final float target;

    public FloatTargetLambda(SwipeState state, float target, Object continuation) {
        this.state = state;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
