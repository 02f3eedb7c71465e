/*
 * Stores the arguments of one limitedFontScale call so composition can run it again: invoke passes
 * the stored scale and content, with the composer it is handed, back to limitedFontScale.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart blocks by kind; 2: limitedFontScale with the same scale and content. */
public final class LimitedFontScaleRestart implements Function2 {
    public final float scale;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public LimitedFontScaleRestart(float scale, ComposableLambdaImpl content, int changed, int kind) {
        this.scale = scale;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is not read, and changed is passed with its lowest bit set, as
        // Launcher's restart block also does.
        ComposeAppUtilsKt.limitedFontScale(scale, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
