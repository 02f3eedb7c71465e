package unnamed;

/** A tunnel state that ended in a failed proof; ConditionSupplier counts it, like InitialState, as not busy. */
public final class ProofFailure implements TunnelState {
}
