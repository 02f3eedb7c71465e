// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): a listener an ExecutorBoundListener holds.
package unnamed;

public interface ListenerTarget {
}
