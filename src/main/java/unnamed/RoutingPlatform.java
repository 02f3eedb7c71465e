package unnamed;

/** The other version's routing platform: its holder and whether a route may warm up for a cache key. */
public interface RoutingPlatform {
    Object getHolder();

    boolean canWarmUp(Object key);
}
