// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the signal event logger; resolve gives the event code a task
// is logged under (no SDK: the code as given), report* log an event (no SDK: nothing is logged).
package unnamed;

public class StringResolver {
    public int resolve(int code) {
        return code;
    }

    public void report(int code) {
    }

    public void reportMessage(int code, String message) {
    }

    public void reportError(int code, Throwable error) {
    }
}
