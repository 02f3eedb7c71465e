package unnamed;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import kotlin.jvm.functions.Function1;

/** An interstitial load listener (kind 18) that hands the loaded ad or the error to its callback. */
public final class InterstitialLoadCallback implements InterstitialAdLoadListener {
    public final int kind;
    public final Function1 callback;

    public InterstitialLoadCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        callback.invoke(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        callback.invoke(error);
    }
}
