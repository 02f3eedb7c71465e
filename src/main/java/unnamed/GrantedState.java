package unnamed;

/** The camera state once the camera permission is granted (SuspendActionLambda kind 7). */
public final class GrantedState {
    public static final GrantedState INSTANCE = new GrantedState();

    private GrantedState() {}
}
