// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): gives the request signals to an ad web view.
package unnamed;

public interface SignalProvider {
}
