package unnamed;

/** Cancel the running test. */
public final class StopTest implements SpeedAction {
    public static final StopTest INSTANCE = new StopTest();

    private StopTest() {
    }

    @Override
    public String toString() {
        return "StopTest";
    }
}
