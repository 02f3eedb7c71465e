package unnamed;

/**
 * The other version's editor-draft helpers that its merged policy update (DelegatedLambda kind 11)
 * calls: a draft made from a stored policy, and a policy applied to a draft. Nothing builds that
 * update in this version, and the helpers' bodies were not recovered.
 */
public final class SyncUpdates {
    private SyncUpdates() {}

    public static SyncUpdate create(String id, RoutingPolicy policy, ConfigStore store) {
        throw new UnsupportedOperationException("the other version's draft helpers were not recovered");
    }

    public static void apply(SyncUpdate draft, RoutingPolicy policy, ConfigStore store) {
        throw new UnsupportedOperationException("the other version's draft helpers were not recovered");
    }
}
