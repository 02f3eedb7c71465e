// Stand-in for a library object pool (androidx.core.util.Pools.SimplePool): holds up to maxPoolSize
// released instances for reuse.
package unnamed;

public final class ai8 {
    public final int maxPoolSize;

    public ai8(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }
}
