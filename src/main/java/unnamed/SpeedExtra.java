package unnamed;

/** What the server list shows instead of rows when none match (its message). */
public final class SpeedExtra {
    public final String message;

    public SpeedExtra(String message) {
        this.message = message;
    }
}
