// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): opens the pages an ad web view navigates to.
package unnamed;

public interface Navigator {
}
