package unnamed;

/**
 * Home's server section's action slot (LegalSheetContent kind 18; kind 26 here). The first commit gives it no body
 * and no route of its own (the bottom bar and the location selector lead on), so the slot stays empty.
 */
public final class ServiceHandlerTask implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Consumer callback;

    public ServiceHandlerTask(int kind, Consumer callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}
