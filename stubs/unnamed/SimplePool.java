// Stand-in for a library object pool (androidx.core.util.Pools.SimplePool): holds up to maxPoolSize
// released instances for reuse.
package unnamed;

public final class SimplePool {
    public final int maxPoolSize;

    public SimplePool(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }
}
