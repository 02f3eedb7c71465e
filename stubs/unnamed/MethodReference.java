// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl as the compiled code extends it, and for the merged
// one-argument function references built from it (one class, a kind): kind 27 invokes a completion handler.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = -1;
    }

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 27) {
            ((CancelHandler) receiver).invoke((Throwable) arg);
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("function reference " + getName());
    }
}
