/*
 * Lets Compose restart a fillWidthBox call: each invocation with a composer runs fillWidthBox
 * again on the stored content and changed flags, whatever kind holds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart blocks of content wrappers by kind; 4: fillWidthBox with the same content. */
public final class FillWidthBoxRestart implements Function2 {
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public FillWidthBoxRestart(ComposableLambdaImpl content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting the lowest bit of changed forces the restarted call to recompose instead of
        // skipping.
        ComposeAppUtilsKt.fillWidthBox(content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
