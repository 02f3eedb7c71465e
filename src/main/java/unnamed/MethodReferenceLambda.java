package unnamed;

/**
 * The other version's bound method references (ServerListLambda kind 7: FilterViewModel.confirmTemplate, which
 * this version's model lacks); nothing here builds it, so invoking it throws.
 */
public final class MethodReferenceLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements NoArgFunction {
    public final int kind;

    public MethodReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException(getName() + " of the other version");
    }
}
