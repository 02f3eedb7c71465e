package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A service of the routing catalog: its key (the service id the policy selects), the facets it can be
 * routed by (tags: "sites", "native_app") and the domains the catalog gives it.
 */
public final class ServerBinder {
    public final String key;
    public final Set tags;
    public final List domains;

    public ServerBinder(String key, Set tags, List domains) {
        this.key = key;
        this.tags = tags;
        this.domains = domains;
    }
}
