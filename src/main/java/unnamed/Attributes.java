package unnamed;

import java.util.Set;

/**
 * A network interface's link attributes as QueryCallback kind 11 reads them from the link properties: its name
 * (label), whether it has an IPv4 (primary) and an IPv6 (secondary) default route, and its DNS servers (tags).
 */
public final class Attributes {
    public String label;
    public boolean primary;
    public boolean secondary;
    public Set tags;

    public Attributes(int flags) {
    }
}
