// Stand-in for merged DisposableEffect bodies and results (one class, a kind): kind 3 removes a lifecycle
// observer when disposed, kind 9 releases a pinnable item's pins.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DisposeLambda implements Consumer, DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeLambda(int kind, Object first) {
        this(kind, first, null);
    }

    public DisposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** As a DisposableEffect body: the result is this, disposed when the effect leaves. */
    @Override
    public Object invoke(Object scope) {
        return this;
    }

    @Override
    public void dispose() {
        if (kind == 3) {
            ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
        } else if (kind == 9) {
            ((PinnableHandle) first).onDisposed();
        }
    }
}
