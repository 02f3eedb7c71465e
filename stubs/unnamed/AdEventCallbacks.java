// Stand-in for the ads SDK's playback event listener (not served here): the events of an ad as it plays and the
// report of its loaded URL.
package unnamed;

public interface AdEventCallbacks {
    void onAdStarted();

    void onAdDismissed();

    void onAdBuffering();

    void onAdCompleted();

    void onAdFailedToShow(int code);

    void onAdPaused();

    void onAdResumed();

    void onAdVideoEnded();

    void notifyLoadedUrl();

    void onAdRewarded();

    void onAdSkipped();
}
