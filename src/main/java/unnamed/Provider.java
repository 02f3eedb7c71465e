package unnamed;

/**
 * The other version's routing provider as its merged policy update reads it (DelegatedLambda kind
 * 11): the store that brings a policy's JSON to its stored form. Nothing builds that update in this
 * version (RoutingManager stores the policy itself).
 */
public final class Provider {
    public final ConfigStore store;

    public Provider(ConfigStore store) {
        this.store = store;
    }
}
