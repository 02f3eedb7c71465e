// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the body, headers, code and latency of an ad response.
package unnamed;

import java.util.Map;

public class AdResponseData {
    public String body;
    public Map<String, String> headers;
    public int responseCode;
    public long latency;
}
