package unnamed;

/** Merged click lambdas; kind 13 is the sent problem report's done button: it closes the screen as sent. */
public final class c70 implements b52 {
    public final int kind;
    public final d52 onDismiss;

    public c70(int kind, d52 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        onDismiss.invoke(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
