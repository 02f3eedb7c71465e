package unnamed;

/** The confirm button of the diagnostics notice: a click closes the notice and opens diagnostics. */
public final class DiagnosticsLambda implements r52 {
    public final int kind;
    public final b52 onConfirm;
    public final bm3 open;
    public final String label;

    public DiagnosticsLambda(int kind, b52 onConfirm, bm3 open, String label) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.open = open;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            b52 confirm = () -> {
                open.setValue(Boolean.FALSE);
                onConfirm.invoke();
                return kotlin.Unit.INSTANCE;
            };
            kd.o(confirm, null, true, null, null, null, new TitleLambda(label, kind), composer, 0, 510);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
