package unnamed;

/**
 * Holds the diagnostics mode (RegionSnapshot) for the whole process: MainActivity writes it by
 * compare-and-set, the screens collect it as a flow.
 */
public final class RegionStore {
    public final SettableStateFlow state = new SettableStateFlow(RegionSnapshot.INITIAL);
}
