// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when an ad is closed.
package unnamed;

public interface AdClosedListener {
    void onAdClosed();
}
