package unnamed;

import kotlin.jvm.functions.Function2;

/** Suspend blocks merged by kind; kind 11 is SuspendStateMachine kind 15's per-event block (nothing here builds it). Its body is not in the sources. */
public final class o implements Function2 {
    public final Object owner;
    public final Object scope;
    public final int kind;

    public o(Object owner, Object scope, Object completion, int kind) {
        this.owner = owner;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        throw new IllegalStateException("no body for o kind " + kind);
    }
}
