package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The slots at a server row's ends, told apart by the order of their arguments: (colours, server)
 * is the leading slot, the server's flag (the name's leading flag emoji); (server, colours) is the
 * trailing slot, the server's ping badge.
 */
public final class ServerRowSlot implements Function2<Object, Object, Object> {
    public final ServerRow server;
    public final MyWayColors colors;
    public final boolean leading;

    public ServerRowSlot(MyWayColors colors, ServerRow server) {
        this.server = server;
        this.colors = colors;
        this.leading = true;
    }

    public ServerRowSlot(ServerRow server, MyWayColors colors) {
        this.server = server;
        this.colors = colors;
        this.leading = false;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (leading) {
            String name = server.name;
            String flag = name.substring(0, name.length() - PingRowUi.stripLeadingFlag(name).length()).trim();
            composer.emit("Text", flag, Modifier.Companion);
        } else {
            PingRowUi.renderPingLabel(server.ping, Modifier.Companion, "ping-" + server.id, composer, 0);
        }
        return UnitValue.INSTANCE;
    }
}
