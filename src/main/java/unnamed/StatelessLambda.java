package unnamed;

/** Merged capture-free lambdas (by kind), as SwitchLambda kind 1 names kind 12 (a list key function). */
public final class StatelessLambda {
    public final int kind;

    public StatelessLambda(int kind) {
        this.kind = kind;
    }
}
