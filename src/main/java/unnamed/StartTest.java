package unnamed;

/** Start a run, unless one is going. */
public final class StartTest implements SpeedAction {
    public static final StartTest INSTANCE = new StartTest();

    private StartTest() {
    }

    @Override
    public String toString() {
        return "StartTest";
    }
}
