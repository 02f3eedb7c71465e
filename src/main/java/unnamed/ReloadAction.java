/*
 * A speed action that carries no data and is used through its one shared instance.
 */
package unnamed;

/** Clear the run history. */
public final class ReloadAction implements SpeedAction {
    public static final ReloadAction INSTANCE = new ReloadAction();

    /**
     * Private, so INSTANCE stays the only object.
     */
    private ReloadAction() {
    }

    @Override
    public String toString() {
        return "ReloadAction";
    }
}
