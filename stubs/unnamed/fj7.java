// Stand-in for the GeneralSecurityException wrapper (R8 name fj7) the AES helpers throw.
package unnamed;

public class fj7 extends Exception {
    public fj7() {
        super();
    }

    public fj7(Throwable cause) {
        super(cause);
    }
}
