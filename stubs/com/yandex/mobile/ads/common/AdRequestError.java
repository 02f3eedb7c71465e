// Stands in for com.yandex.mobile.ads.common.AdRequestError: why a load failed.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    public final int code;
    public final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
