package unnamed;

/** The other version's planned connection version: its id and detail. */
public final class VersionResponse {
    public final String id;
    public final Object detail;

    public VersionResponse(String id, Object detail) {
        this.id = id;
        this.detail = detail;
    }
}
