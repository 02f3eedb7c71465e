package unnamed;

/**
 * The other version's account store as its login controller holds it (jd.b): x0(), its settings
 * snapshot (v14); B, its session state's read-only holder. The plain type ReceiverDispatch kind 6 needs.
 */
public final class yb {
    public pj4 B;
    public v14 settings;

    public final v14 x0() {
        return this.settings;
    }
}
