// Stand-in for the ads SDK's result of one ad source's load (Google Mobile Ads, not served here): label, source,
// status, latency and error code.
package unnamed;

public final class AdLoadResult {
    public final String label;
    public final String sourceName;
    public final int status;
    public long latencyMillis;
    public final Integer errorCode;

    public AdLoadResult(String label, String sourceName, int status, long latencyMillis, Integer errorCode) {
        this.label = label;
        this.sourceName = sourceName;
        this.status = status;
        this.latencyMillis = latencyMillis;
        this.errorCode = errorCode;
    }
}
