// CacheKeyBuilder stands in for the library builder that CacheKey copies its seven fields from.
package unnamed;

public final class CacheKeyBuilder {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public Object productKey;
    public int width;
    public int height;
}
