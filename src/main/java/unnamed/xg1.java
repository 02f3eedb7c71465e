package unnamed;

/** Merged click lambdas; kind 1 opens the problem report's category dropdown. */
public final class xg1 implements b52 {
    public final CategoryOption category;
    public final bm3 expanded;
    public final int kind;

    public xg1(CategoryOption category, bm3 expanded, int kind) {
        this.category = category;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
