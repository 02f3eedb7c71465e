// Stand-in for a library DisposableEffect result (R8-merged, with a kind): kind 8 drops the holder's connection.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class Disposal implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public Disposal(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 8) {
            ((GateHolder) target).handle = null;
        }
    }
}
