// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the error code of the last failed ad load (read under its lock).
package unnamed;

public class ErrorState {
    public int errorCode;
}
