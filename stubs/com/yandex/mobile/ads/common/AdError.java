// Stands in for com.yandex.mobile.ads.common.AdError: why a show failed.
package com.yandex.mobile.ads.common;

public final class AdError {
    public final String description;

    public AdError(String description) {
        this.description = description;
    }
}
