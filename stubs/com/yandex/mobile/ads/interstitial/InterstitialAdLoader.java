// Stands in for com.yandex.mobile.ads.interstitial.InterstitialAdLoader (the Yandex Mobile Ads SDK is not served):
// a load always succeeds with an ad that shows nothing; the result is posted to the main thread, as the SDK does.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;

public final class InterstitialAdLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public InterstitialAdLoader(Context context) {
        context.getClass();
    }

    public void loadAd(AdRequest request, InterstitialAdLoadListener listener) {
        Runnable report = () -> {
            synchronized (this) {
                if (pending == null) {
                    return;
                }
                pending = null;
            }
            listener.onAdLoaded(new InterstitialAd(request.adUnitId));
        };
        synchronized (this) {
            pending = report;
        }
        mainHandler.post(report);
    }

    /** A load not yet reported never reaches its listener. */
    public void cancelLoading() {
        Runnable report;
        synchronized (this) {
            report = pending;
            pending = null;
        }
        if (report != null) {
            mainHandler.removeCallbacks(report);
        }
    }
}
