package unnamed;

/** The runner's flow ended without a result while the run was still marked as running. */
public final class NoOutcome implements SpeedTestFailure {
    public static final NoOutcome INSTANCE = new NoOutcome();

    private NoOutcome() {
    }

    @Override
    public String toString() {
        return "NoOutcome";
    }
}
