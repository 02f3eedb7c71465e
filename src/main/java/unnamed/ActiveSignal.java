package unnamed;

/**
 * What DispatchTask kind 22 tells a listener when the run is preparing or running.
 */
public final class ActiveSignal {
    public static final ActiveSignal INSTANCE = new ActiveSignal();

    private ActiveSignal() {}
}
