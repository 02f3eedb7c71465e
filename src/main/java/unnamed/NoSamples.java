package unnamed;

/** A direction measured no sample, so it has no median. */
public final class NoSamples implements SpeedTestFailure {
    public static final NoSamples INSTANCE = new NoSamples();

    private NoSamples() {
    }

    @Override
    public String toString() {
        return "NoSamples";
    }
}
