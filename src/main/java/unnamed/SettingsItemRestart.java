package unnamed;

/** Re-runs AccountSettingsKt.SettingsItem with its arguments when its scope recomposes alone. */
public final class SettingsItemRestart implements r52 {
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final b52 onClick;
    public final int changed;

    public SettingsItemRestart(String title, boolean enabled, String subtitle, b52 onClick, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AccountSettingsKt.SettingsItem(title, enabled, subtitle, onClick, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
