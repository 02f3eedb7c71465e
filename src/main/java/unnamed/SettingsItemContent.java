package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The label of a settings row (a button's row content): the title in the strong ink while the row
 * is enabled, in the tertiary ink otherwise.
 */
public final class SettingsItemContent implements Function3 {
    public final boolean enabled;
    public final MyWayColors colors;
    public final String title;
    public final int kind;

    public SettingsItemContent(boolean enabled, MyWayColors colors, String title, int kind) {
        this.enabled = enabled;
        this.colors = colors;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            long ink = enabled ? colors.getInkStrong() : colors.getInkTertiary();
            TextKt.b(title, null, ink, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
