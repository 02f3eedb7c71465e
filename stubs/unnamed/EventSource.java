// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): a source of ad events.
package unnamed;

public interface EventSource {
}
