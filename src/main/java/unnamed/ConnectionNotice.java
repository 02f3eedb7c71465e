package unnamed;

/** A tunnel state with a notice for the user; the route collectors treat it like InitialState. */
public class ConnectionNotice implements TunnelState {
}
