// Stand-in for credentials' GetCredential exception as the sign-in controllers report a failed launch: its message
// and type.
package unnamed;

public class SelectorError extends Exception {
    public final int type;

    public SelectorError(String message, int type) {
        super(message);
        this.type = type;
    }
}
