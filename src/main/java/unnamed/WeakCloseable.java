/*
 * e32 subclass with two close modes. The single-argument constructor guards close with an
 * AtomicBoolean, so super.close() runs at most once. The two-argument form weakly references the
 * holder, registers a ul2 through d, and always delegates close.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WeakCloseable extends e32 {
    public final int mode;
    public final Object state;

    public WeakCloseable(PendingAction pendingAction) {
        super(pendingAction);
        this.mode = 1;
        this.state = new AtomicBoolean(false);
    }

    @Override // unnamed.e32
    public void close() {
        switch (this.mode) {
            case 0:
                super.close();
                return;
            default:
                if (!((AtomicBoolean) this.state).getAndSet(true)) {
                    super.close();
                    return;
                }
                return;
        }
    }

    public WeakCloseable(PendingAction pendingAction, PendingHolder pendingHolder) {
        super(pendingAction);
        this.mode = 0;
        this.state = new WeakReference(pendingHolder);
        d(new ul2(0, this));
    }
}
