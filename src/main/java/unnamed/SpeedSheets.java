/*
 * Draws the speed-test sheet in one tagged container: a title and one history item per entry, or
 * one clickable row per catalog server, and then a close row under either list. The rows do not
 * change any state themselves. Every tap goes out through onEvent. The server rows also colour and
 * mark as checked the one whose id matches the current route.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.lanbemex.vpn.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sheet open over the speed-test screen: the run history (every kept run, as the screen lists its first three)
 * or the catalog's servers, where picking one sends SelectServer (the model switches the route to it); both close
 * with CloseSheet.
 */
public final class SpeedSheets {
    private SpeedSheets() {}

    public static void speedSheet(SpeedSheet sheet, SpeedTestUiState state, Function1 onEvent, Modifier modifier, Composer composer, int changed) {
        MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        // The tag comes from the enum name, lowercased with Locale.ROOT so it does not depend on
        // the device language: History gives "speed.sheet.history" and Servers gives
        // "speed.sheet.servers".
        composer.startContainer("Sheet", BitUtil.testTag(base, "speed.sheet." + sheet.name().toLowerCase(java.util.Locale.ROOT)));
        if (sheet == SpeedSheet.History) {
            // Each branch has its own replace group, so switching between the two sheets replaces
            // the group's content instead of reusing the other branch's slots.
            composer.startReplaceGroup(-1460211563);
            TextComposables.text(StringResources.stringResource(R.string.speed_history_title, composer), null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    null, AppTypography.sectionTitleStyle, composer, 0, 0, 0);
            // Entries are drawn in stored order, and each one is cast to SpeedHistoryEntry. An
            // empty history shows only the title.
            for (Object entry : state.history) {
                SpeedTestScreenKt.SpeedHistoryItem((SpeedHistoryEntry) entry, null, composer, 0);
            }
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1460027310);
            ServerCatalog catalog = state.servers;
            // A null catalog gives an empty list, so the sheet then shows only its close row.
            List<Server> servers = catalog != null ? catalog.getServers() : java.util.Collections.<Server>emptyList();
            // With no route, current is null and id.equals(null) is false, so no row is
            // highlighted.
            String current = state.route != null ? state.route.id : null;
            for (Server server : servers) {
                String id = server.getId();
                String flag = SpeedRoute.flagOf(server.getCountryCode());
                String label = flag != null ? flag + " " + server.getName() : server.getName();
                // Each row's lambda captures its own id, so a tap selects that row's server.
                Function0 pick = () -> onEvent.invoke(new SelectServer(id));
                Modifier row = BitUtil.testTag(ComposeExt.clickable(Modifier.Companion, true, null, new Role(0), pick, 0), "speed.server." + id);
                TextComposables.text(label, row, id.equals(current) ? colors.accent : colors.inkBody, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                        AppTypography.bodyStyle, composer, 0, 0, 0);
                // Marks the text just emitted, which is the last child of the current node, as
                // checked when it is the current server.
                LayoutNode node = lastChild(composer);
                if (node != null) {
                    node.checked = id.equals(current);
                }
            }
            composer.end(false);
        }
        // Both sheets share this close row, which sends CloseSheet.
        Function0 close = () -> onEvent.invoke(CloseSheet.INSTANCE);
        Modifier closeButton = BitUtil.testTag(ComposeExt.clickable(Modifier.Companion, true, null, new Role(0), close, 0), "speed.sheet.close");
        TextComposables.text(StringResources.stringResource(R.string.speed_panel_close, composer), closeButton, colors.accent, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                AppTypography.secondaryBoldStyle, composer, 0, 0, 0);
        composer.endContainer();
    }

    private static LayoutNode lastChild(Composer composer) {
        List<LayoutNode> children = composer.getCurrentNode().children;
        // An empty child list gives null, and the checked mark is then skipped.
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }
}
