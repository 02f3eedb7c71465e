package unnamed;

/**
 * The session a preference store keeps: three text values (as SessionStateUpdater is handed them) and two
 * flags, both set when the session is stored.
 */
public final class SessionData {
    public final String first;
    public final String second;
    public final String third;
    public final boolean stored;
    public final boolean active;

    public SessionData(String first, String second, String third, boolean stored, boolean active) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.stored = stored;
        this.active = active;
    }
}
