// Stand-in for an internal class of Google Play services (obfuscated, not served here): a bound service with a telemetry reporter and its sender.
package unnamed;

public class ReportingService {
    public final TelemetryReporter telemetryReporter;

    public ReportingService(Sender sender) {
        this.telemetryReporter = new TelemetryReporter(sender);
    }

    public static final class TelemetryReporter {
        public final Sender sender;

        public TelemetryReporter(Sender sender) {
            this.sender = sender;
        }
    }
}
