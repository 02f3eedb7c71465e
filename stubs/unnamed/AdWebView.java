// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the web view an ad is shown in.
package unnamed;

public class AdWebView {
}
