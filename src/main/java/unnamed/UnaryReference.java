package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument function reference (R8 merged several into one class built with a kind; kind 15,
 * the one built: ProofContext.resolve on the bound context).
 */
public final class UnaryReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public UnaryReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 15) {
            return ((ProofContext) getBoundReceiver()).resolve((String) arg);
        }
        throw new UnsupportedOperationException("UnaryReference kind " + kind);
    }
}
