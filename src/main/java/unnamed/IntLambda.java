package unnamed;

import kotlin.Unit;

/**
 * Producers R8 merged into one class; kind picks the body. Kind 24 makes MainContent's screen state: the
 * screen shown first after sign-in, Home.
 */
public final class IntLambda implements Supplier {
    public final int kind;

    public IntLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 24) {
            return StateFactory.mutableStateOf(Screen.Home);
        }
        return Unit.INSTANCE;
    }
}
