package unnamed;

/**
 * The other version's step that selects the matched node (FilteredListLoader hands it to the manager's
 * retried IO, which nothing here builds); its body was not recovered.
 */
public final class SelectNodeStep {
    public final Object owner;
    public final Object node;
    public final Object completion;
    public final int kind;

    public SelectNodeStep(Object owner, Object node, Object completion, int kind) {
        this.owner = owner;
        this.node = node;
        this.completion = completion;
        this.kind = kind;
    }
}
