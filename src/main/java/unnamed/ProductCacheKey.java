/*
 * Value key built from a CacheKeyBuilder: four edge values, a width, a height and a ProductKey.
 * Two keys are equal only when all seven match, and the hash uses the same seven values, so equal
 * keys hash alike.
 */
package unnamed;

import java.util.Objects;

public final class ProductCacheKey {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final ProductKey productKey;
    public final int width;
    public final int height;

    public ProductCacheKey(CacheKeyBuilder cacheKeyBuilder) {
        this.left = cacheKeyBuilder.left;
        this.top = cacheKeyBuilder.top;
        this.right = cacheKeyBuilder.right;
        this.bottom = cacheKeyBuilder.bottom;
        // The cast throws ClassCastException if the builder holds another type of key.
        this.productKey = (ProductKey) cacheKeyBuilder.productKey;
        this.width = cacheKeyBuilder.width;
        this.height = cacheKeyBuilder.height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProductCacheKey cacheKey = (ProductCacheKey) obj;
        if (this.left != cacheKey.left || this.top != cacheKey.top || this.right != cacheKey.right || this.bottom != cacheKey.bottom || this.width != cacheKey.width || this.height != cacheKey.height || !this.productKey.equals(cacheKey.productKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four Boolean.FALSE entries are constants and never vary the hash; only the seven
        // fields do.
        return Objects.hash(new Object[]{Integer.valueOf(this.left), Integer.valueOf(this.top), Integer.valueOf(this.right), Boolean.FALSE, Boolean.FALSE, Integer.valueOf(this.bottom), this.productKey, Integer.valueOf(this.width), Integer.valueOf(this.height), Boolean.FALSE, Boolean.FALSE});
    }
}
