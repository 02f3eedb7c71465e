// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): logs what an ad web view does.
package unnamed;

public interface WebViewLogger {
}
