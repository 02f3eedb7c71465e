// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told of the steps of an ad action (failure, stop, retry, message, pairing, selection).
package unnamed;

public interface ActionSink {
    void onFailure(String message);
    void onStop();
    void onRetry();
    void onMessage(String message);
    void onPair(String first, String second);
    void onSelect(String value);
}
