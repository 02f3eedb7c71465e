package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The confirm button of a sign-out dialog (kind 0: sign out of all devices, kind 1: sign out here
 * while a store subscription renews): a click closes the dialog and sends SignOutEverywhere (kind 0)
 * or SignOut to the account view model, which clears the session locally and revokes the account's
 * sessions (or this one) on the server.
 */
public final class SignOutLambda implements Function2 {
    public final Function1 onEvent;
    public final SnapshotMutableState open;
    public final String label;
    public final int kind;

    public SignOutLambda(Function1 onEvent, SnapshotMutableState open, String label, int kind) {
        this.onEvent = onEvent;
        this.open = open;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            Function0 confirm = () -> {
                open.setValue(Boolean.FALSE);
                onEvent.invoke(kind == 0 ? SignOutEverywhere.INSTANCE : SignOut.INSTANCE);
                return kotlin.Unit.INSTANCE;
            };
            kd.o(confirm, null, true, null, null, null, new TitleLambda(label, kind), composer, 0, 510);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
