package unnamed;

import java.util.ArrayList;

/** A group of the server list's detailed variant (ScreenContentLambda's last kind): one profile kind (protocol) and its rows. */
public final class ServerSection {
    public final String kind;
    public final ArrayList rows;

    public ServerSection(String kind, ArrayList rows) {
        this.kind = kind;
        this.rows = rows;
    }
}
