package unnamed;

/**
 * The other version's stored routing exchange (DelegatedLambda kind 11): the policy JSON, its id and
 * the editor draft's JSON.
 */
public final class ConfigUpdate {
    public final String payload;
    public final String id;
    public final String draft;

    public ConfigUpdate(String payload, String id, String draft) {
        this.payload = payload;
        this.id = id;
        this.draft = draft;
    }

    /** copy$default: a set mask bit keeps that field (1 payload, 2 id, 4 draft). */
    public static ConfigUpdate copy(ConfigUpdate update, String payload, String id, String draft, int mask) {
        return new ConfigUpdate((mask & 1) != 0 ? update.payload : payload, (mask & 2) != 0 ? update.id : id, (mask & 4) != 0 ? update.draft : draft);
    }
}
