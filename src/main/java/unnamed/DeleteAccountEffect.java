package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the delete section's link changes: a link (re-authentication with the account's
 * provider) is opened in the browser.
 */
public final class DeleteAccountEffect implements Function2 {
    public final AccountUiState state;
    public final Function1 onEvent;
    public final nr uriHandler;
    public final Object completion;
    public final int kind;

    public DeleteAccountEffect(AccountUiState state, Function1 onEvent, nr uriHandler, Object completion, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.uriHandler = uriHandler;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String link = state.inviteCode;
        if (link != null && !link.isEmpty()) {
            uriHandler.a(link);
        }
        return kotlin.Unit.INSTANCE;
    }
}
