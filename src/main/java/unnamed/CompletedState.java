package unnamed;

/** A SyncController's state once its work completed; EventCollector kind 6 triggers no more after it. */
public final class CompletedState {
    public static final CompletedState INSTANCE = new CompletedState();

    private CompletedState() {
    }
}
