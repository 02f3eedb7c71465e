package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound two-argument function reference (R8 merged several into one class built with a kind; kind 4,
 * the one built: ProofContext.startDnsQuery on the bound context).
 */
public final class BinaryReference extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public BinaryReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 4) {
            return ((ProofContext) getBoundReceiver()).startDnsQuery((String) first, second);
        }
        throw new UnsupportedOperationException("BinaryReference kind " + kind);
    }
}
