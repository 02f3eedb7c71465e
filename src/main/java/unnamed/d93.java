package unnamed;

/** Merged click lambdas; kind 4 closes the problem report's category dropdown. */
public final class d93 implements b52 {
    public final bm3 expanded;
    public final int kind;

    public d93(bm3 expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
