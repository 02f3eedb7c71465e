package unnamed;

/** The last run failed (shown as a danger notice until dismissed). */
public final class SpeedFailed implements SpeedError {
    public static final SpeedFailed INSTANCE = new SpeedFailed();

    private SpeedFailed() {
    }

    @Override
    public String toString() {
        return "SpeedFailed";
    }
}
