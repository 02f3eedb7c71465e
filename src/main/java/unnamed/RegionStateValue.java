package unnamed;

/** The other version's region-selection state as the settings callback reads it: whether a selection is active. */
public class RegionStateValue {
    public boolean active;

    public RegionStateValue(boolean active) {
        this.active = active;
    }
}
