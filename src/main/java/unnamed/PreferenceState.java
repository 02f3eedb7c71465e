package unnamed;

/**
 * A preference store's state: a version, two flags (the second says whether sessions are kept, enabled) and
 * the session kept. copy is the compiled copy with defaults: a set mask bit keeps that field's old value
 * (bit 0 version, bit 1 the first flag, bit 2 enabled, bit 3 the session).
 */
public final class PreferenceState {
    public final int version;
    public final boolean flag;
    public final boolean enabled;
    public final SessionData session;

    public PreferenceState(int version, boolean flag, boolean enabled, SessionData session) {
        this.version = version;
        this.flag = flag;
        this.enabled = enabled;
        this.session = session;
    }

    public static PreferenceState copy(PreferenceState state, int version, boolean flag, boolean enabled, SessionData session, int mask) {
        return new PreferenceState(
                (mask & 1) != 0 ? state.version : version,
                (mask & 2) != 0 ? state.flag : flag,
                (mask & 4) != 0 ? state.enabled : enabled,
                (mask & 8) != 0 ? state.session : session);
    }
}
