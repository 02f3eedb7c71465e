/*
 * Replays a composable that takes only a modifier when Compose restarts its scope. invoke receives
 * the composer and calls the composable chosen by kind with the stored modifier and changed flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Restart blocks of composables that take only a modifier (merged; kind 1: BrandHeader). */
public final class ModifierRestart implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ModifierRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit of changed is set before the flags pass to RecomposeScopeHelpers.F. Any
        // kind other than 1 draws nothing and still returns Unit.
        if (kind == 1) ComposeUiHelpers.BrandHeader(modifier, (Composer) composer, RecomposeScopeHelpers.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
