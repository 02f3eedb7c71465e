package unnamed;

/** The handoff a session waits on when none of its own is held: nothing to stop, so released at once. */
public final class IdleHandoff implements HandoffStopResult {
    public static final IdleHandoff instance = new IdleHandoff();

    private IdleHandoff() {
    }

    public ReleaseState await() {
        return ReleaseState.Released;
    }
}
