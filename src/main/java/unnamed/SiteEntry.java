package unnamed;

import java.util.Objects;

/** A launcher app the user picked: the selection keeps its package name (id). */
public final class SiteEntry {
    public final String id;
    public final String domain;

    public SiteEntry(String id, String domain) {
        this.id = id;
        this.domain = domain;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SiteEntry && ((SiteEntry) other).id.equals(id) && Objects.equals(((SiteEntry) other).domain, domain);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, domain);
    }
}
