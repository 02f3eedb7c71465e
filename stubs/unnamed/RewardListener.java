// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when the user earned a reward.
package unnamed;

public interface RewardListener {
    void onUserEarnedReward(RewardListener reward);
}
