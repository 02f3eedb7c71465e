package unnamed;

/**
 * No-argument method references merged into one class (EventCollector names them). Kind 4 is the other version's
 * MainActivity.stopTunnel, which this MainActivity does not have (it stops through ConnectionManager).
 */
public final class CallableReference extends BoundFunctionReference implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public CallableReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                throw new UnsupportedOperationException("the other version's stopTunnel");
            default:
                throw new IllegalStateException("no body for method reference kind " + kind + " (" + getName() + ")");
        }
    }
}
