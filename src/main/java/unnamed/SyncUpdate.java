package unnamed;

/** The filter editor's draft (version 1): the lists of the exclude mode and of the include mode. */
public final class SyncUpdate {
    public final int version;
    public final SyncItems exclude;
    public final SyncItems include;

    public SyncUpdate(int version, SyncItems exclude, SyncItems include) {
        this.version = version;
        this.exclude = exclude;
        this.include = include;
    }

    /** The draft's JSON, as the editor stores it. */
    public static kotlinx.serialization.KSerializer<SyncUpdate> serializer() {
        return SyncUpdateSerializer.INSTANCE;
    }

    /** The lists of a mode; "all" edits none and reads the exclude lists. */
    public final SyncItems items(String mode) {
        return "include".equals(mode) ? include : exclude;
    }

    /** The draft with the mode's lists replaced; another mode leaves it as it is. */
    public final SyncUpdate withItems(String mode, SyncItems items) {
        if ("include".equals(mode)) {
            return new SyncUpdate(version, exclude, items);
        }
        if ("exclude".equals(mode)) {
            return new SyncUpdate(version, items, include);
        }
        return this;
    }

    /** The routing profile with both modes' selections made from the draft's lists. */
    public final RoutingPolicy applyTo(RoutingPolicy policy) {
        return RoutingPolicy.copy(policy, null, null, exclude.applyTo(policy.excluded), include.applyTo(policy.included), null, 0);
    }
}
