// InterstitialListener stands in for the ad loader's merged Yandex event listeners (kind 16): once the ad goes
// away (dismissed or failed to show), the loader lets go of it if it is still the one showing.
package unnamed;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public final class InterstitialListener implements InterstitialAdEventListener {
    public final int kind;
    public final ShowGuard guard;

    public InterstitialListener(int kind, ShowGuard guard) {
        this.kind = kind;
        this.guard = guard;
    }

    private void release() {
        synchronized (guard.loader.stateLock) {
            if (guard.loader.showingAd == guard.ad) {
                guard.loader.showingAd = null;
            }
        }
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdFailedToShow(AdError error) {
        release();
    }

    @Override
    public void onAdDismissed() {
        release();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression(ImpressionData impressionData) {
    }
}
