package unnamed;

/** Any other error of the run. */
public final class GenericFailure implements SpeedTestFailure {
    public static final GenericFailure INSTANCE = new GenericFailure();

    private GenericFailure() {
    }

    @Override
    public String toString() {
        return "GenericFailure";
    }
}
