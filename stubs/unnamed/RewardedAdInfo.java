// Stand-in for the ads SDK's rewarded ad info (Google Mobile Ads, not served here): the ad fragments only pass it on.
package unnamed;

public final class RewardedAdInfo {
}
