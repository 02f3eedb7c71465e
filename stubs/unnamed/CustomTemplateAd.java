// Stand-in for the ads SDK's custom template ad (Google Mobile Ads, not served here): the ad fragments only pass it
// on.
package unnamed;

public final class CustomTemplateAd {
}
