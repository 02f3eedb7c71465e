package unnamed;

import com.lanbemex.vpn.MainActivity;

import kotlin.Unit;

/**
 * Bound no-argument method references merged into one class; kind picks the body. Kind 6 is MainActivity's
 * startGoogleSignIn (the sign-in screen's Google button): the activity's account model signs in with Google
 * (AccountStore.signInWithGoogle through the Credential Manager helper).
 */
public final class DispatchFunction0 extends BoundFunctionReference implements Supplier {
    public final int kind;

    public DispatchFunction0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                ((MainActivity) this.receiver).startGoogleSignIn();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for method reference kind " + this.kind + " (" + getName() + ")");
        }
    }
}
