package unnamed;

import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/** A started interstitial load (b, its loader, cancelled when the request was replaced meanwhile). */
public final class wp6 {
    public final InterstitialAdLoader b;

    public wp6(InterstitialAdLoader loader) {
        this.b = loader;
    }
}
