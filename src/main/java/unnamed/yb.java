package unnamed;

/**
 * The other version's account store as its login controller holds it (jd.b): x0(), its settings
 * snapshot (AccountSettingsSnapshot); B, its session state's read-only holder. The plain type ReceiverDispatch kind 6 needs.
 */
public final class yb {
    public ReadonlyStateFlow B;
    public AccountSettingsSnapshot settings;
    // Its preferences store (SuspendStateMachine kind 2 reads a key from it).
    public Object a;

    public final AccountSettingsSnapshot x0() {
        return this.settings;
    }

    // Applies a suspend update to the store (SuspendStateMachine kind 4).
    public final Object N0(Object update, kotlin.coroutines.Continuation<?> continuation) {
        return ((kotlin.jvm.functions.Function2) update).invoke(this, continuation);
    }
}
