// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when the request signals are collected.
package unnamed;

public interface SignalsListener {
    void onSignalsCollected();
}
