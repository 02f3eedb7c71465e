package unnamed;

import java.util.Objects;

/** A launcher app the filter screen offers (on Android 10 and later): its package name (id) and the label shown. */
public final class SiteKey {
    public final String id;
    public final String domain;

    public SiteKey(String id, String domain) {
        this.id = id;
        this.domain = domain;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SiteKey && ((SiteKey) other).id.equals(id) && Objects.equals(((SiteKey) other).domain, domain);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, domain);
    }
}
