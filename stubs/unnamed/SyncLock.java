// Stand-in for Compose UI text's lock object of the typeface cache.
package unnamed;

public final class SyncLock {
}
