package unnamed;

/** The other version's merged tunnel action, by kind (TaskAction kind 25, which nothing builds). */
public final class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
