// ProductKey stands in for the library key that a CacheKey holds and compares with equals (identity here).
package unnamed;

public interface ProductKey {
}
