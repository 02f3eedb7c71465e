// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the URLs, body and flags an ad request was sent with.
package unnamed;

public class AdRequestParams {
    public String adRequestUrl;
    public String adRequestPostBody;
    public String baseUrl;
    public String flags;
}
