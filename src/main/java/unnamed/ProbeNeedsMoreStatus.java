package unnamed;

/** The probe needs more servers to compare. */
public final class ProbeNeedsMoreStatus extends ServerStatus {
    public static final ProbeNeedsMoreStatus INSTANCE = new ProbeNeedsMoreStatus();

    private ProbeNeedsMoreStatus() {
    }

    @Override
    public String toString() {
        return "ProbeNeedsMoreStatus";
    }
}
