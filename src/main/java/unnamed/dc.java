/*
 * Renders the submitted problem report's number as text in the strong ink colour, reading the
 * submitted state each time the composer runs this lambda; kind is stored but never checked.
 */
package unnamed;

/** Merged content lambdas; kind 21 shows the sent problem report's number (selectable). */
public final class dc implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MyWayColors colors;
    public final SnapshotMutableState submitted;

    public dc(int kind, MyWayColors colors, SnapshotMutableState submitted) {
        this.kind = kind;
        this.colors = colors;
        this.submitted = submitted;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs when S allows it; a value of 2 in the low two flag bits offers a skip, and
        // V then skips.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // A null value, before any report is sent, shows as an empty string.
            Object number = submitted.getValue();
            TextKt.b(number != null ? number.toString() : "", ComposeUnitHelpers.L(androidx.compose.ui.Modifier.Companion, "problem-report.number"),
                    colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, qc.e, composer, 0, 0, 131066);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
