package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;

/**
 * A server row's labelled slots: kind 9 the favourite button (its description; a click hands the
 * server to the callback), kind 0 the selection mark (the connected description on the connected
 * server, a mark on the selected one, nothing otherwise).
 */
public final class ServerRowTextSlot implements Function2<Object, Object, Object> {
    public final ServerRow server;
    public final Object second;
    public final String description;
    public final MyWayColors colors;
    public final int kind;

    public ServerRowTextSlot(ServerRow server, Object second, String description, MyWayColors colors, int kind) {
        this.server = server;
        this.second = second;
        this.description = description;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 9) {
            d52 callback = (d52) second;
            LayoutNode node = composer.emit("IconButton", description, Modifier.Companion);
            node.onClick = () -> {
                callback.invoke(server);
                return kotlin.Unit.INSTANCE;
            };
            return UnitValue.INSTANCE;
        }
        ServerSelection selection = (ServerSelection) second;
        if (selection == ServerSelection.Connected) {
            composer.emit("Icon", description, Modifier.Companion);
        } else if (selection == ServerSelection.Selected) {
            composer.emit("Icon", "selected", Modifier.Companion);
        }
        return UnitValue.INSTANCE;
    }
}
