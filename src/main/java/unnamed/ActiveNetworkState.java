package unnamed;

/**
 * The tunnel's active state as a StopFence (the other version's, which nothing here builds) compares it:
 * the first one while unfenced raises the fence. The plain type those lines need.
 */
public final class ActiveNetworkState implements TunnelState {
    public static final ActiveNetworkState INSTANCE = new ActiveNetworkState();

    private ActiveNetworkState() {
    }
}
