package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.lanbemex.vpn.R;

/** Home's server section's action (LegalSheetContent kind 18; kind 26 here): all servers, the server list opened through the callback. */
public final class ServiceHandlerTask implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Consumer callback;

    public ServiceHandlerTask(int kind, Consumer callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        LayoutNode button = c.emit("TextButton", ResourceUtils.stringResource(R.string.home_server_all, c), PainterUtils.testTag(Modifier.Companion, "home.server.all"));
        button.onClick = () -> callback.invoke(Screen.ServerList);
        return UnitValue.INSTANCE;
    }
}
