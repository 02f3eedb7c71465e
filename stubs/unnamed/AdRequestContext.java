// Stand-in for the ads SDK's request context (Google Mobile Ads, not served here): the ad fragments only pass it on.
package unnamed;

public final class AdRequestContext {
}
