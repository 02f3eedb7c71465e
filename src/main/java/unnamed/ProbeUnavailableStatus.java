/*
 * One shared instance marks latency probes as unavailable; the private constructor keeps callers
 * to INSTANCE, and toString gives the class name.
 */
package unnamed;

/** Latency probes are not available. */
public final class ProbeUnavailableStatus extends ServerStatus {
    public static final ProbeUnavailableStatus INSTANCE = new ProbeUnavailableStatus();

    private ProbeUnavailableStatus() {
    }

    @Override
    public String toString() {
        return "ProbeUnavailableStatus";
    }
}
