package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the theme's composables, merged into one class; kind picks the composable recomposed
 * with the same arguments. Kind 0 is AppThemeKt.ThemedContent.
 */
public final class ThemeRestartLambda implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final ThemeSetting setting;
    public final ComposableLambdaImpl content;

    public ThemeRestartLambda(int changed, int kind, ThemeSetting setting, ComposableLambdaImpl content) {
        this.changed = changed;
        this.kind = kind;
        this.setting = setting;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (this.kind != 0) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        AppThemeKt.ThemedContent(this.setting, this.content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
