package unnamed;

/** The other version's tunnel state after a failure; a null failure kind means the engine crashed. */
public final class TunnelStateFailed {
    public final TunnelFailureKind failure;

    public TunnelStateFailed(TunnelFailureKind failure) {
        this.failure = failure;
    }
}
