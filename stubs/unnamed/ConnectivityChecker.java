// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): tells an ad web view whether the network is up.
package unnamed;

public interface ConnectivityChecker {
}
