// Stand-in for a library cache's entry (DisposeTask kind 9, which nothing builds, removes it from its cache when the
// effect leaves).
package unnamed;

public interface CacheEntry {
}
