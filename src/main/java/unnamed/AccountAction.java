package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The recovery stage's two buttons (ScreenContentLambda kind 4). Built (state, handler, onBack) it is the back
 * button: once the link was sent it offers editing the e-mail (the reset form again), else it goes back. Built
 * (state, onBack, handler) it is the submit button: it sends the link, or goes back once it was sent.
 */
public final class AccountAction implements Function0 {
    public final AccountUiState state;
    public final Function1 handler;
    public final Function0 onBack;
    public final boolean submit;

    public AccountAction(AccountUiState state, EventHandler handler, Function0 onBack) {
        this.state = state;
        this.handler = handler;
        this.onBack = onBack;
        this.submit = false;
    }

    public AccountAction(AccountUiState state, Function0 onBack, EventHandler handler) {
        this.state = state;
        this.handler = handler;
        this.onBack = onBack;
        this.submit = true;
    }

    @Override
    public Object invoke() {
        if (state.recoverySent == submit) {
            onBack.invoke();
        } else {
            handler.invoke(submit ? Submit.INSTANCE : new ModeChanged(Mode.RESET_PASSWORD));
        }
        return kotlin.Unit.INSTANCE;
    }
}
