// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the builder of a device report that signal tasks fill in under
// its lock (prepare and begin ready it for a write).
package unnamed;

public class ReportBuilder {
    public final DeviceReport report = new DeviceReport();

    public void prepare() {
    }

    public void begin() {
    }

    public void setMode(int mode) {
        report.setMode(mode);
    }
}
