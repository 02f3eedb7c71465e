package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of composables that take only their content, merged into one class; kind picks the
 * composable recomposed with the same arguments. Kind 11 is AppThemeKt.ThemeProvider.
 */
public final class ContentRestartLambda implements Function2<Object, Object, Object> {
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public ContentRestartLambda(ComposableLambdaImpl content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (this.kind != 11) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        AppThemeKt.ThemeProvider(this.content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
