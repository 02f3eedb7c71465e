package unnamed;

/**
 * What DispatchTask kind 22 tells a listener when the run is not active.
 */
public final class IdleSignal {
    public static final IdleSignal INSTANCE = new IdleSignal();

    private IdleSignal() {}
}
