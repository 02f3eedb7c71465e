package unnamed;

/**
 * The other version's linked client as its picker (TaskDispatcher kind 0) reads it: the name that is
 * published and sent on as a NameAction.
 */
public final class LinkClient {
    public final String name;

    public LinkClient(String name) {
        this.name = name;
    }
}
