package unnamed;

/** The other version's quick sign-in flow entry, as its account sync finds it: the flow id. */
public final class AuthCreator {
    public final String id;

    public AuthCreator(String id) {
        this.id = id;
    }
}
