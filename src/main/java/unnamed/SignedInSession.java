package unnamed;

/** The other version's signed-in session state (yb.B's value), a single instance a. The plain type ReceiverDispatch kind 6 needs. */
public final class SignedInSession {
    public static final SignedInSession a = new SignedInSession();

    private SignedInSession() {
    }
}
