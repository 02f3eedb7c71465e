package unnamed;

import kotlin.jvm.functions.Function2;

/** Suspend blocks merged by kind; this one is SuspendStateMachine kind 11's block (nothing here builds it). Its body is not in the sources. */
public final class xv implements Function2 {
    public final Object screen;
    public final int kind;

    public xv(Object screen, Object completion, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        throw new IllegalStateException("no body for xv kind " + kind);
    }
}
