// Stand-in for the ads SDK's error helpers (Google Mobile Ads, not served here): the error info of a failed load
// and the message of a bare error code.
package unnamed;

public final class AdErrors {
    /** The SDK's own error domain. */
    public static final String DOMAIN = "com.google.android.gms.ads";

    private AdErrors() {
    }

    /** An AdLoadErrorException gives its code and cause; anything else is an internal error (code 0). */
    public static AdErrorInfo toErrorInfo(Throwable t) {
        if (t instanceof AdLoadErrorException) {
            AdLoadErrorException e = (AdLoadErrorException) t;
            return new AdErrorInfo(e.code, String.valueOf(e.getMessage()), DOMAIN, e.errorInfo, null);
        }
        return new AdErrorInfo(0, String.valueOf(t.getMessage()), DOMAIN, null, null);
    }

    public static String describe(int code, String source) {
        return "Ad failed to load from " + source + ": error " + code;
    }
}
