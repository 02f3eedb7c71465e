// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): the web view's ad-unit-size mode.
package unnamed;

public interface AusMode {
}
