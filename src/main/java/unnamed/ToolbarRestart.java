// Stand-in for the restart lambda of the text toolbar host (kind 0: ToolbarHost, 1: ToolbarHostContent).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * A rerun block for a toolbar composable: it calls the composable again with the modifier, content
 * and flags captured at creation, on the composer it is handed.
 */
public final class ToolbarRestart implements Function2 {
    public final Modifier modifier;
    public final ComposableContent content;
    public final int changed;
    public final int kind;

    public ToolbarRestart(Modifier modifier, ComposableContent content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit is set on the stored flags before RecomposeScopeHelpers.F turns them into
        // the flags passed on.
        int flags = RecomposeScopeHelpers.F(changed | 1);
        // Only kind 0 reruns ToolbarHost; every other kind, not just 1, reruns ToolbarHostContent.
        if (kind == 0) {
            ComposeUiHelpers.ToolbarHost(modifier, content, (Composer) composer, flags);
        } else {
            ComposeUiHelpers.ToolbarHostContent(modifier, content, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
