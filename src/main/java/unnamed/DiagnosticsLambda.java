/*
 * Builds the diagnostics notice's confirm button each time composition invokes it. The button's
 * click handler closes the notice and then calls the confirm callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The confirm button of the diagnostics notice: a click closes the notice and opens diagnostics. */
public final class DiagnosticsLambda implements Function2 {
    public final int kind;
    public final Function0 onConfirm;
    public final SnapshotMutableState open;
    public final String label;

    public DiagnosticsLambda(int kind, Function0 onConfirm, SnapshotMutableState open, String label) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.open = open;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The branch depends on the low two bits of changedArg. For changed 2 the second argument
        // to composer.S is false; for 0, 1 or 3 it is true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Setting open to false comes before onConfirm, so the notice is already marked closed
            // when diagnostics opens.
            Function0 confirm = () -> {
                open.setValue(Boolean.FALSE);
                onConfirm.invoke();
                return kotlin.Unit.INSTANCE;
            };
            // The label and kind go into a TitleLambda that is passed as the button's content.
            kd.o(confirm, null, true, null, null, null, new TitleLambda(label, kind), composer, 0, 510);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
