package unnamed;

/** Open the history sheet, or close it when it is open. */
public final class ToggleHistory implements SpeedAction {
    public static final ToggleHistory INSTANCE = new ToggleHistory();

    private ToggleHistory() {
    }

    @Override
    public String toString() {
        return "ToggleHistory";
    }
}
