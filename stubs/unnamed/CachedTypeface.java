// Stand-in for a typeface cache entry: the loaded typeface, or null for a remembered failure.
package unnamed;

public final class CachedTypeface {
    public final Object value;

    public CachedTypeface(Object value) {
        this.value = value;
    }
}
