package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen's opening effect, run again when the account's premium flag becomes known or
 * the layout changes: it asks the account screen's model to refresh its status, which reloads the
 * signed-in account's devices (RetryConnection).
 */
public final class PremiumFlagEffect implements Function2 {
    public final AccountUiState state;
    public final boolean page;
    public final Function1 onEvent;
    public final Object completion;

    public PremiumFlagEffect(AccountUiState state, boolean page, Function1 onEvent, Object completion) {
        this.state = state;
        this.page = page;
        this.onEvent = onEvent;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onEvent.invoke(RetryConnection.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
