// Stand-in for the ads SDK's error parcel (Google Mobile Ads' AdError data, which is not served here): its code,
// message, domain and the error that caused it.
package unnamed;

public final class AdErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final AdErrorInfo cause;
    public final Object responseInfo;

    public AdErrorInfo(int code, String message, String domain, AdErrorInfo cause, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
