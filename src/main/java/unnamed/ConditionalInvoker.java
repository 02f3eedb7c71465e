/*
 * Packs an AuthState and two callbacks into a no-argument function whose invoke picks one callback
 * by state.authenticated; the constructor used decides which way that choice goes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function0 {
    public final int branch;
    public final AuthState state;
    public final Function0 onAlternate;
    public final Function1 onResult;

    /**
     * Argument order picks the branch. (state, Function0, Function1) gives branch 0.
     */
    public ConditionalInvoker(AuthState state, Function0 onAlternate, Function1 onResult) {
        this.branch = 0;
        this.state = state;
        this.onAlternate = onAlternate;
        this.onResult = onResult;
    }

    /**
     * (state, Function1, Function0) gives branch 1.
     */
    public ConditionalInvoker(AuthState state, Function1 onResult, Function0 onAlternate) {
        this.branch = 1;
        this.state = state;
        this.onResult = onResult;
        this.onAlternate = onAlternate;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are ever assigned, so default covers branch 1.
        switch(this.branch) {
            case 0: {
                // Branch 0: an authenticated state runs onAlternate, otherwise onResult receives
                // UiEvent.INSTANCE.
                if(this.state.authenticated)
                    onAlternate.invoke();
                else
                    onResult.invoke(UiEvent.INSTANCE);

                // Unit is returned whichever callback ran.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Branch 1 reverses this: an authenticated state runs onResult with
                // ModeChanged(Mode.RESET_PASSWORD), otherwise onAlternate runs.
                if(this.state.authenticated)
                    onResult.invoke(new ModeChanged(Mode.RESET_PASSWORD));
                else
                    onAlternate.invoke();

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
