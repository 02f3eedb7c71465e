package unnamed;

/**
 * The presenter's current presentation: which ad (key) and how far it got (phase).
 */
public final class PresentationState {
    public final AdKey key;
    public final PresentationPhase phase;

    public PresentationState(AdKey key, PresentationPhase phase) {
        this.key = key;
        this.phase = phase;
    }

    /** The data-class copy as the compiled callers call it (DispatchTask): the same key in another phase. */
    public static PresentationState copy(PresentationState state, PresentationPhase phase, Object unused, int mask) {
        return new PresentationState(state.key, phase);
    }

    @Override
    public final String toString() {
        return "PresentationState(key=" + this.key + ", phase=" + this.phase + ")";
    }
}
