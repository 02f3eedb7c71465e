// Stands in for com.yandex.mobile.ads.common.ImpressionData: the impression report of a shown ad.
package com.yandex.mobile.ads.common;

public final class ImpressionData {
    public final String rawData;

    public ImpressionData(String rawData) {
        this.rawData = rawData;
    }
}
