// Stands in for the Yandex Mobile Ads request (com.yandex.mobile.ads.common.AdRequest; the SDK is not served):
// it carries the ad unit id to the loader.
package com.yandex.mobile.ads.common;

public final class AdRequest {
    public final String adUnitId;

    AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequest build() {
            return new AdRequest(adUnitId);
        }
    }
}
