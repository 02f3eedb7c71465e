// Stand-in for the ads SDK's exception for a mediation adapter that failed (Google Mobile Ads, not served here).
package unnamed;

public class AdapterFailureException extends Exception {
    public AdapterFailureException(String message) {
        super(message);
    }
}
