// Stand-in for the GeneralSecurityException wrapper the AES helpers throw.
package unnamed;

public class WrappedSecurityException extends Exception {
    public WrappedSecurityException() {
        super();
    }

    public WrappedSecurityException(Throwable cause) {
        super(cause);
    }
}
