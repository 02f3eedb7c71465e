package unnamed;

import kotlin.jvm.functions.Function0;

/** Value suppliers merged by kind; kind 13 (SuspendStateMachine kind 19) answers the bounds it was built with. */
public final class rg implements Function0 {
    public final int kind;
    public final Object value;

    public rg(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
