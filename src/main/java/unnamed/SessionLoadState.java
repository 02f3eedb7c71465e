package unnamed;

/** The other version's session state (jd.i's holder): f, loading. The plain type ReceiverDispatch kind 6 needs. */
public final class SessionLoadState {
    public boolean f;
}
