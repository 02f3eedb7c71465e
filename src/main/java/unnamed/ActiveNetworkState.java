package unnamed;

/** The proven state: the tunnel carries traffic; a stop fence is raised when it is entered. */
public final class ActiveNetworkState implements Listener2 {
    public static final ActiveNetworkState INSTANCE = new ActiveNetworkState();

    private ActiveNetworkState() {
    }
}
