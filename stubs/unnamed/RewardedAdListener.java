// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when a rewarded ad fails to load.
package unnamed;

public interface RewardedAdListener {
    void onRewardedAdFailedToLoad();
}
