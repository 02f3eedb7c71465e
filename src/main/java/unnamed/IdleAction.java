package unnamed;

/** Nothing to do (the screen's idle event). */
public final class IdleAction implements SpeedAction {
    public static final IdleAction INSTANCE = new IdleAction();

    private IdleAction() {
    }

    @Override
    public String toString() {
        return "IdleAction";
    }
}
