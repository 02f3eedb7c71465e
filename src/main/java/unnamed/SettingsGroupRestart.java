/*
 * Stores the arguments of one SettingsGroup call so that the call can be made again. invoke casts
 * its first argument to the composer and calls SettingsGroup with the stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Re-runs AccountSettingsKt.SettingsGroup with its arguments when its scope recomposes alone. */
public final class SettingsGroupRestart implements Function2 {
    public final boolean compact;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public SettingsGroupRestart(boolean compact, ComposableLambdaImpl content, int changed, int kind) {
        this.compact = compact;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags are passed with their lowest bit set.
        AccountSettingsKt.SettingsGroup(compact, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
