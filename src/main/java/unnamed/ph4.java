package unnamed;

/** An item of the other version's settings snapshot (v14.p): b, its key (SuspendStateMachine kind 4 looks for "login-requests"). */
public final class ph4 {
    public final String b;

    public ph4(String key) {
        this.b = key;
    }
}
