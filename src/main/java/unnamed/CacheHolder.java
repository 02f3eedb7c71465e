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
}
