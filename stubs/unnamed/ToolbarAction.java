// Stand-in for the DisposableEffect body that Compose's rememberTextToolbar registers (merged lambda, kind 3):
// the toolbar is hidden when it leaves the composition.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ToolbarAction implements Consumer, DisposableEffectResult {
    public final ToolbarState state;
    public final int kind;

    public ToolbarAction(ToolbarState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return this;
    }

    @Override
    public void dispose() {
        state.hide();
    }
}
