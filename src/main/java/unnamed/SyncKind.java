package unnamed;

/**
 * Which routing sync a receipt must match (DispatchTask kind 15): the plan hash it committed.
 */
public final class SyncKind {
    public final String planHash;

    public SyncKind(String planHash) {
        this.planHash = planHash;
    }
}
