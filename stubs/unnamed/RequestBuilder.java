// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): builds the requests an ad web view sends.
package unnamed;

public interface RequestBuilder {
}
