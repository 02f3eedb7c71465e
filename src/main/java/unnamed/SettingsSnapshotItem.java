package unnamed;

/** An item of the other version's settings snapshot (AccountSettingsSnapshot.p): b, its key (SuspendStateMachine kind 4 looks for "login-requests"). */
public final class SettingsSnapshotItem {
    public final String b;

    public SettingsSnapshotItem(String key) {
        this.b = key;
    }
}
