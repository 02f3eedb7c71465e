// Stand-in for the ads SDK's load failure (Google Mobile Ads, not served here).
package unnamed;

public class AdLoadException extends Exception {
    public AdLoadException(String message) {
        super(message);
    }
}
