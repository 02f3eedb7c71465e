// Stand-in for Compose UI text's AsyncTypefaceCache: its lock, recent results and remembered failures.
package unnamed;

public class TypefaceCache {
    public final Object lock = new SyncLock();
    public final Object resultCache = new LruMap();
    public final Object permanentCache = new SimpleMap();
}
