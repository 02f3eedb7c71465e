package unnamed;

/**
 * What the diagnostics session lays over the screens (RegionSnapshot's filter). A new one is
 * empty: leaving diagnostics (MainActivity.initializeScreen) puts a new one in place.
 */
public final class RegionFilter {
    @Override
    public boolean equals(Object other) {
        return other instanceof RegionFilter;
    }

    @Override
    public int hashCode() {
        return RegionFilter.class.hashCode();
    }
}
