package unnamed;

/** Whether the server list takes live server info (the other version's list, DispatchFunction2 kind 28). */
public final class LiveSettings {
    public final boolean enabled;

    public LiveSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
