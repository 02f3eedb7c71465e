package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The path monitor's side of its controller: kind 0 takes an adopted path (the first one releases
 * whoever waits on the latch), kind 1 drops a path that is no longer current.
 */
public final class PathListener implements Function1 {
    public final ManagedPeerPathMonitor monitor;
    public final int kind;

    public PathListener(ManagedPeerPathMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object path) {
        switch (this.kind) {
            case 0:
                this.monitor.networkRef.set(path);
                this.monitor.latch.countDown();
                break;
            default:
                this.monitor.networkRef.compareAndSet(path, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
