// Stands in for com.yandex.mobile.ads.interstitial.InterstitialAd (the Yandex Mobile Ads SDK is not served):
// show() draws nothing; it reports shown, impression and dismissed to the event listener.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.ImpressionData;

public final class InterstitialAd {
    public final String adUnitId;
    private InterstitialAdEventListener listener;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        activity.getClass();
        InterstitialAdEventListener current = listener;
        if (current != null) {
            current.onAdShown();
            current.onAdImpression(new ImpressionData("{}"));
            current.onAdDismissed();
        }
    }
}
