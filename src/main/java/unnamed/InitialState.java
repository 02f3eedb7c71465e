package unnamed;

/** The tunnel state before anything started, as ConditionSupplier and the route collectors compare it. */
public final class InitialState implements TunnelState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
