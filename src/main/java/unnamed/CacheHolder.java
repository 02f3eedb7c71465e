package unnamed;

public final class CacheHolder {
    public final BoundedCache cache;

    /**
     * Each holder owns a separate BoundedCache created with 15, so holders share nothing.
     */
    public CacheHolder() {
        BoundedCache boundedCache = new BoundedCache(15);
        this.cache = boundedCache;
    }

    /** A holder whose cache keeps up to size entries (UiHelpers' sizedPool). */
    public CacheHolder(int size) {
        this.cache = new BoundedCache(size);
    }
}
