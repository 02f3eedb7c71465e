package unnamed;

/** Merged one-capture composable bodies (by kind), as SwitchLambda kind 1 names kind 3 (the list header). */
public final class SingleCaptureLambda {
    public final Object captured;
    public final int kind;

    public SingleCaptureLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }
}
