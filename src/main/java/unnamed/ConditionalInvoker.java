package unnamed;

/**
 * The two branches swap which callback handles the authenticated case.
 */
public final class ConditionalInvoker implements b52 {
    public final int branch;
    public final AuthState state;
    public final b52 onAlternate;
    public final d52 onResult;

    /**
     * Argument order picks the branch. (state, b52, d52) gives branch 0.
     */
    public ConditionalInvoker(AuthState state, b52 onAlternate, d52 onResult) {
        this.branch = 0;
        this.state = state;
        this.onAlternate = onAlternate;
        this.onResult = onResult;
    }

    /**
     * (state, d52, b52) gives branch 1.
     */
    public ConditionalInvoker(AuthState state, d52 onResult, b52 onAlternate) {
        this.branch = 1;
        this.state = state;
        this.onResult = onResult;
        this.onAlternate = onAlternate;
    }

    @Override
    public final Object invoke() {
        switch(this.branch) {
            case 0: {
                // authenticated is read each time invoke runs, not when the invoker is built.
                if(this.state.authenticated)
                    onAlternate.invoke();
                else
                    onResult.invoke(UiEvent.INSTANCE);

                // Unit is returned whichever callback ran.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if(this.state.authenticated)
                    onResult.invoke(new ModeChanged(Mode.RESET_PASSWORD));
                else
                    onAlternate.invoke();

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
