// Stand-in for a library DisposableEffect result (R8-merged, with a kind) that a merged body (DelegatedLambda kind 1)
// returns; kind 1 leaves nothing to undo.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableAction implements DisposableEffectResult {
    public final int kind;

    public DisposableAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
