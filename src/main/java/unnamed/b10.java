package unnamed;

import kotlin.jvm.functions.Function1;

/** Result callbacks merged by kind; kind 1 is SuspendStateMachine kind 11's (nothing here builds it). Its body is not in the sources. */
public final class b10 implements Function1 {
    public final Object scope;
    public final int kind;

    public b10(Object scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        throw new IllegalStateException("no body for b10 kind " + kind);
    }
}
