package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend block to run in a scope (b), as SuspendStateMachine kind 12 runs it. */
public final class c20 {
    public final Function2 b;

    public c20(Function2 block) {
        this.b = block;
    }
}
