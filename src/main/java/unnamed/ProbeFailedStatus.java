/*
 * A single shared instance stands for a failed latency probe; the private constructor keeps
 * callers to INSTANCE.
 */
package unnamed;

/** The latency probe failed. */
public final class ProbeFailedStatus extends ServerStatus {
    public static final ProbeFailedStatus INSTANCE = new ProbeFailedStatus();

    private ProbeFailedStatus() {
    }

    @Override
    public String toString() {
        return "ProbeFailedStatus";
    }
}
