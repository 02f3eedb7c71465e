// Stand-in for the ads SDK's response context (Google Mobile Ads, not served here): the ad fragments only pass it on.
package unnamed;

public final class AdResponseContext {
}
