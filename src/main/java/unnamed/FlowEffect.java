/*
 * Holds a connection screen state, a continuation and a kind as a two-argument suspend function.
 * Its invoke ignores both arguments and throws UnsupportedOperationException whose message names
 * the kind.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The other version's connection screen effects (LegalSheetContent's default kind, which nothing here builds). */
public final class FlowEffect implements SuspendFunction2 {
    public final ConnectionScreenState state;
    public final Continuation continuation;
    public final int kind;

    /**
     * Only stores the three values; nothing is checked, so a null state is kept as given.
     */
    public FlowEffect(ConnectionScreenState state, Continuation continuation, int kind) {
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("FlowEffect kind " + kind + " is not built here");
    }
}
