/*
 * Calls the bound receiver's method chosen by kind. The constructor passes the reference's
 * metadata on to BoundFunctionReference and keeps kind. invoke casts the receiver and the argument
 * for kind 14 only.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** One-argument method references merged into one class; kind 14 is VerifyService.verify (SuspendStateMachine kind 11). */
public final class n extends BoundFunctionReference implements Function1 {
    public final int kind;

    public n(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 14:
                return ((VerifyService) this.receiver).verify((Continuation<?>) argument);
            default:
                // Any other kind fails only when invoked, and the message names the kind and the
                // reference.
                throw new IllegalStateException("no body for method reference kind " + kind + " (" + getName() + ")");
        }
    }
}
