package unnamed;

import com.lanbemex.vpn.MainActivity;

/**
 * One-argument method references merged into one class: kind picks the body and the bound
 * receiver is what it calls. Kind 28 is MainActivity's onAccountEvent, which the activity has as
 * the static handleAccountEvent.
 */
public final class SuspendLambdaDispatcher extends BoundFunctionReference implements Consumer {
    public final int kind;

    public SuspendLambdaDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 28:
                MainActivity.handleAccountEvent((MainActivity) this.receiver, (AuthEvent) argument);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for method reference kind " + kind + " (" + getName() + ")");
        }
    }
}
