// Stand-in for androidx.core's Pools.SimplePool: up to maxSize released instances kept for reuse.
package unnamed;

import java.util.ArrayDeque;

public class SizedPool {
    private final int maxSize;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public SizedPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object acquire() {
        return pool.poll();
    }

    public boolean release(Object instance) {
        if (pool.size() >= maxSize) return false;
        pool.push(instance);
        return true;
    }
}
