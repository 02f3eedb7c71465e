// Stand-in for a library object pool (androidx.core.util.Pools.SynchronizedPool): holds up to maxPoolSize
// released instances for reuse, across threads.
package unnamed;

public final class SynchronizedPool {
    public final int maxPoolSize;

    public SynchronizedPool(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }
}
