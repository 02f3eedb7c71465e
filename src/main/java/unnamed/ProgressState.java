package unnamed;

/**
 * The other version's account state while a load is in progress (DispatchTask kind 3).
 */
public final class ProgressState {
    public final LoadPhase phase;

    public ProgressState(LoadPhase phase) {
        this.phase = phase;
    }
}
