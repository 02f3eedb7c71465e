package unnamed;

/** A server the server list model selected (the name it lists it by); MainContent then shows Home. */
public final class ServerState {
    public final String name;

    public ServerState(String name) {
        this.name = name;
    }
}
