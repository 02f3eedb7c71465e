package unnamed;

import kotlin.jvm.functions.Function2;

/** Suspend blocks merged by kind; this one is SuspendStateMachine kind 25's collector (nothing here builds it). Its body is not in the sources. */
public final class h3 implements Function2 {
    public final Object model;
    public final int kind;

    public h3(Object model, Object completion, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        throw new IllegalStateException("no body for h3 kind " + kind);
    }
}
