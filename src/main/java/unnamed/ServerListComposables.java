package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.lanbemex.vpn.R;

import java.util.Arrays;

/**
 * The server list's section header (ScreenContentLambda's last kind: a profile kind's title; a click hands the section to
 * onSelect; ServerListLambda kind 10, the other form, is built by nothing), its header (kind 11: the sort chips and the ping action, ServerListLambda kind 8, then the chip between
 * the list and its detailed variant, the protocols) and the favourite star (kind 9).
 */
public final class ServerListComposables {
    public static void serverSection(ServerSection section, String title, OneArgFunction onClick, Modifier modifier, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's server section");
    }

    /** The section as ScreenContentLambda's last kind calls it: the profile kind; a click hands the section on. */
    public static void serverSection(int changed, EventHandler onSelect, Composer composer, Modifier modifier, ServerSection section, boolean enabled) {
        LayoutNode header = composer.emit("TextButton", section.kind, PainterUtils.testTag(modifier == null ? Modifier.Companion : modifier, "servers.section." + section.kind));
        header.enabled = enabled;
        header.onClick = () -> onSelect.invoke(section);
    }

    public static void serverListHeader(ServerListState state, OneArgFunction onAction, Modifier modifier, PingPickerState pingPicker, Composer composer, int changed) {
        MyWayColors colors = (MyWayColors) composer.consume(ThemeLocals.localColors);
        new ServerListLambda(new PingListState(state.order, state.isRefreshing, !state.isOffline), onAction,
                Arrays.asList(ResourceUtils.stringResource(R.string.servers_sort_ping, composer), ResourceUtils.stringResource(R.string.servers_sort_name, composer),
                        ResourceUtils.stringResource(R.string.servers_ping_action, composer)), colors, 8).invoke(composer, 0);
        OptionChips.optionChip(ResourceUtils.stringResource(R.string.protocols_title, composer), "protocols", "servers.protocols", state.alternate,
                () -> onAction.invoke(state.alternate ? Screen.ServerList : Screen.ServerListDetailed), null, R.drawable.ic_public, true, composer, 0, 0);
    }

    /** A favourite's star (ServerListLambda kind 9). */
    public static VectorImage filledStar() {
        return new VectorImage("Filled.Star");
    }

    private ServerListComposables() {}
}
