package unnamed;

/** The connection session the location picker is shown over: while it is active the requested codes are locked. */
public final class SessionInfo {
    public final boolean isActive;

    public SessionInfo(boolean isActive) {
        this.isActive = isActive;
    }
}
