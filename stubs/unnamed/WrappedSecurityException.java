// Stand-in for the GeneralSecurityException wrapper (R8 name fj7) the AES helpers throw.
package unnamed;

public class WrappedSecurityException extends Exception {
    public WrappedSecurityException() {
        super();
    }

    public WrappedSecurityException(Throwable cause) {
        super(cause);
    }
}
