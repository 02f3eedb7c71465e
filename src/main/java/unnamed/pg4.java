package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A suspend step of the other version's login controller (SuspendStateMachine kind 4 builds it as (controller,
 * null, kind); nothing here builds that kind). Its body is not in the sources.
 */
public final class pg4 implements Function1 {
    public final Object controller;
    public final int kind;

    public pg4(Object controller, Object completion, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        throw new IllegalStateException("no body for pg4 kind " + kind);
    }
}
