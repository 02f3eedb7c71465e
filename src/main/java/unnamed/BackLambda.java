package unnamed;

import kotlin.jvm.functions.Function1;

/** Back on the delete-account section: closes it without deleting (kind 12: back on the settings page). */
public final class BackLambda implements Supplier {
    public final int kind;
    public final Function1 onEvent;

    public BackLambda(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        // Kind 12 is the settings page's back: the main content goes home.
        if (kind == 12) {
            onEvent.invoke(Screen.Home);
            return kotlin.Unit.INSTANCE;
        }
        onEvent.invoke(CancelAccountDeletion.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
