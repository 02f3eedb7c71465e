package unnamed;

import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/** A started interstitial load (b, its loader, cancelled when the request was replaced meanwhile). */
public final class StartedInterstitialLoad {
    public final InterstitialAdLoader b;

    public StartedInterstitialLoad(InterstitialAdLoader loader) {
        this.b = loader;
    }
}
