// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): logs the signals an ad web view collects.
package unnamed;

public interface SignalLogger {
}
