// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): an ad request with its signals and response, for the debug log.
package unnamed;

public class DebugSignalBundle {
    public AdRequestParams request;
    public String signals;
    public AdResponseData response;
}
