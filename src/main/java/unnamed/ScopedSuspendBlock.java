package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend block to run in a scope (b), as SuspendStateMachine kind 12 runs it. */
public final class ScopedSuspendBlock {
    public final Function2 b;

    public ScopedSuspendBlock(Function2 block) {
        this.b = block;
    }
}
