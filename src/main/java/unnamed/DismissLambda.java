/*
 * Builds a dialog's dismiss button each time composition invokes it, using a ClickHandler made
 * from the open state and kind, and a TitleLambda that shows the label.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A dialog's dismiss button: the cancel label; a click closes the dialog. */
public final class DismissLambda implements Function2 {
    public final SnapshotMutableState open;
    public final String label;
    public final int kind;

    public DismissLambda(SnapshotMutableState open, String label, int kind) {
        this.open = open;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changedArg equal 2, the second argument to composer.S is false;
        // for 0, 1 or 3 it is true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // A new ClickHandler and a new TitleLambda are built on every pass through this
            // branch.
            kd.o(new ClickHandler(open, kind), null, true, null, null, null, new TitleLambda(label, kind), composer, 0, 510);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
