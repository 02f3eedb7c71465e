// LoadedAd stands in for a loaded Yandex interstitial the ad loader keeps.
package unnamed;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

public class LoadedAd {
    public final InterstitialAd interstitial;

    public LoadedAd(InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }
}
