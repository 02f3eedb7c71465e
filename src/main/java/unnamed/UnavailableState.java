package unnamed;

/** The camera state when the device has no camera (SuspendActionLambda kind 7). */
public final class UnavailableState {
    public static final UnavailableState INSTANCE = new UnavailableState();

    private UnavailableState() {}
}
