package unnamed;

/** The other version's server group (ServerListLambda kind 7, which nothing here builds): its servers and whether it is invalid. */
public final class ServerGroup {
    public final java.util.List items;
    public final boolean invalid;

    public ServerGroup(java.util.List items, boolean invalid) {
        this.items = items;
        this.invalid = invalid;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
