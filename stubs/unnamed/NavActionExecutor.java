// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): runs an ad web view's navigation actions.
package unnamed;

public interface NavActionExecutor {
}
