// Stand-in for the ads SDK's ad listener interface (Google Mobile Ads' remote ad listener, not served here): the
// events a delegating callback hands on to the listener it wraps.
package unnamed;

public interface ForwardingAdListener {
    void onAdError(AdErrorInfo error);

    void onReward(RewardData reward);

    void onRewardedAdInfo(RewardedAdInfo info);

    void onAdClicked();

    void onAdErrorCode(int code);

    void onUnconfirmedClickReceived(String id);

    void onAdClosed();

    void onAppEvent(String name, String data);

    void onAdOpened();

    void onAdLoaded();

    void onAdLeftApplication();

    void onAdImpression();

    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onUnconfirmedClickCancelled();

    void onAdMetadataChanged();
}
