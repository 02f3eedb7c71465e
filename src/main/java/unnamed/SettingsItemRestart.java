/*
 * Stores the title, enabled flag, subtitle, click action and changed flags of one SettingsItem
 * call. invoke casts its first argument to the composer, makes that call again and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs AccountSettingsKt.SettingsItem with its arguments when its scope recomposes alone. */
public final class SettingsItemRestart implements Function2 {
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;

    public SettingsItemRestart(String title, boolean enabled, String subtitle, Function0 onClick, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the lowest bit is added to changed; every other argument is passed as stored.
        AccountSettingsKt.SettingsItem(title, enabled, subtitle, onClick, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
