// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): thrown when an ad web view cannot be made.
package unnamed;

public class WebViewInitException extends Exception {
    public WebViewInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
