/*
 * Calls the bound receiver's two-argument method chosen by kind. The constructor passes the
 * metadata on to BoundFunctionReference and keeps kind, and invoke handles kind 2 only.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Two-argument method references merged into one class; kind 2 is RoutingAwaiter.awaitRouting (SuspendStateMachine kind 11). */
public final class sb extends BoundFunctionReference implements Function2 {
    public final int kind;

    public sb(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 2:
                // A first argument that is not a Boolean fails here with ClassCastException before
                // awaitRouting runs.
                return ((RoutingAwaiter) this.receiver).awaitRouting((Boolean) first, (Continuation<?>) second);
            default:
                throw new IllegalStateException("no body for method reference kind " + kind + " (" + getName() + ")");
        }
    }
}
