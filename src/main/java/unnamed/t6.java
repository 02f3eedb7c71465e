package unnamed;

/** The other version's signed-in session state (yb.B's value), a single instance a. The plain type ReceiverDispatch kind 6 needs. */
public final class t6 {
    public static final t6 a = new t6();

    private t6() {
    }
}
