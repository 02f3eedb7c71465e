// Stand-in for the ads SDK's load failure with an error code (Google Mobile Ads, not served here): the code and
// the error info that caused it.
package unnamed;

public class AdLoadErrorException extends AdLoadException {
    public final int code;
    public final AdErrorInfo errorInfo;

    public AdLoadErrorException(int code, AdErrorInfo errorInfo) {
        super("Ad load failed: error " + code);
        this.code = code;
        this.errorInfo = errorInfo;
    }
}
