package unnamed;

/**
 * One row of a server list as the row composables read it: the server's id, name and meta line, its icon, whether
 * it is a favourite and the selected one, and its latency.
 */
public final class ServerRow {
    public final String id;
    public final String name;
    public final String meta;
    public final Object icon;
    public final boolean favourite;
    public final boolean selected;
    public final PingState ping;

    public ServerRow(String id, String name, String meta, Object icon, boolean favourite, boolean selected, PingState ping) {
        this.id = id;
        this.name = name;
        this.meta = meta;
        this.icon = icon;
        this.favourite = favourite;
        this.selected = selected;
        this.ping = ping;
    }
}
