// BoundFunctionReference stands in for kotlin.jvm.internal.FunctionReferenceImpl (R8 having reordered the
// constructor's arguments): the real class, which keeps the bound receiver its subclasses invoke.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class BoundFunctionReference extends FunctionReferenceImpl implements CallableRef {
    public BoundFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
