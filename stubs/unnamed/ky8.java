// Stand-in for a library object pool (androidx.core.util.Pools.SynchronizedPool): holds up to maxPoolSize
// released instances for reuse, across threads.
package unnamed;

public final class ky8 {
    public final int maxPoolSize;

    public ky8(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }
}
