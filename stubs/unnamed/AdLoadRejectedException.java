// Stand-in for the ads SDK's exception for a load it refused to start (Google Mobile Ads, not served here).
package unnamed;

public class AdLoadRejectedException extends Exception {
    public AdLoadRejectedException(String message) {
        super(message);
    }
}
