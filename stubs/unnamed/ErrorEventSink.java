// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told of an error event by name.
package unnamed;

public interface ErrorEventSink {
    void onError(String event);
}
