package unnamed;

/**
 * One-argument method references merged into one class (EventCollector names them): kind picks the body and the
 * bound receiver is what it calls. Kind 1 is ConnectionManager.connectFromAutoTest.
 */
public final class FunctionReference extends BoundFunctionReference implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 1:
                ((ConnectionManager) this.receiver).connectFromAutoTest((ConnectRequest) argument);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for method reference kind " + kind + " (" + getName() + ")");
        }
    }
}
