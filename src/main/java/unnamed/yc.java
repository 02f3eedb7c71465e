package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The other version's suspend store update of its login controller (SuspendStateMachine kind 4 builds it as
 * (ref, controller, null, 0); nothing here builds that kind). Its body is not in the sources.
 */
public final class yc implements Function2 {
    public final Object ref;
    public final Object controller;
    public final int kind;

    public yc(Object ref, Object controller, Object completion, int kind) {
        this.ref = ref;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw new IllegalStateException("no body for yc kind " + kind);
    }
}
