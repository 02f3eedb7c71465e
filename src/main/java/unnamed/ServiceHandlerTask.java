package unnamed;

/** The server section's actions block (LegalSheetContent kind 18, which nothing here builds). */
public final class ServiceHandlerTask implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Consumer callback;

    public ServiceHandlerTask(int kind, Consumer callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ServiceHandlerTask kind " + kind + " is not built here");
    }
}
