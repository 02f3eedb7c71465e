package unnamed;

/**
 * The other version's routing store as its merged policy update (DelegatedLambda kind 11) uses it:
 * the store brings a policy's JSON to its stored form. Nothing builds that update in this version
 * (RoutingManager bumps the revision itself).
 */
public interface ConfigStore {
    String normalize(String json);

    /** A domain rule (value, on flag) in the store's canonical JSON, as the editor's draft check compares it. */
    String encodeEntry(String value, boolean enabled);
}
