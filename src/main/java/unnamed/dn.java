package unnamed;

import kotlin.jvm.functions.Function5;

/** Combiners merged by kind; kind 1 is SuspendStateMachine kind 25's (nothing here builds it). Its body is not in the sources. */
public final class dn implements Function5 {
    public final Object model;
    public final int kind;

    public dn(Object model, Object completion, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth, Object continuation) {
        throw new IllegalStateException("no body for dn kind " + kind);
    }
}
