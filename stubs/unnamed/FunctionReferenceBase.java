// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl with its constructor arguments in the order the merged
// method references (DispatchingReference) pass them: arity, flags, owner class, receiver, name, signature.
package unnamed;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
