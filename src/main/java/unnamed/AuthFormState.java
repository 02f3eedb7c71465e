package unnamed;

/** The other version's e-mail form state (TaggedInvoker kind 2, which nothing builds): its mode. */
public class AuthFormState {
    public Mode mode = Mode.SIGN_IN;
}
