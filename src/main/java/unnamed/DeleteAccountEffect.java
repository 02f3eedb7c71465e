package unnamed;

/**
 * Runs when the delete section's link changes: a link (re-authentication with the account's
 * provider) is opened in the browser.
 */
public final class DeleteAccountEffect implements r52 {
    public final AccountUiState state;
    public final d52 onEvent;
    public final nr uriHandler;
    public final Object completion;
    public final int kind;

    public DeleteAccountEffect(AccountUiState state, d52 onEvent, nr uriHandler, Object completion, int kind) {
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
