package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** Helpers R8 kept under one name. render is the server list screen. */
object MatcherUtils {
    /**
     * The server list (MainContent's Screen.ServerList, and ServerListDetailed with state.alternate): the sort
     * chips and the ping action (ServerListLambda kind 8), the status line (PlatformUtils.ServerStatusMessage),
     * the rows (LegalSheetContent kind 22: PingRowUi rows with ping, favourite star and picked mark) and the
     * bottom bar's screens, all to onAction.
     */
    @JvmStatic
    fun render(state: ServerListState, onAction: Consumer, modifier: Modifier?, colors: Any?, composer: Composer, changed: Int) {
        val palette = composer.consume(ThemeLocals.localColors) as MyWayColors
        val labels = listOf(stringResource(R.string.servers_sort_ping), stringResource(R.string.servers_sort_name), stringResource(R.string.servers_ping_action))
        Column(BitUtil.testTag(modifier ?: Modifier.fillMaxSize(), if (state.alternate) "servers.detailed" else "servers")) {
            ServerListLambda(PingListState(state.order, state.isRefreshing, !state.isOffline), onAction, labels, palette, 8).invoke(composer, 0)
            val status = state.extra?.status
            if (status != null) PlatformUtils.ServerStatusMessage(status, { onAction.invoke(ServerListAction.Dismiss) }, Modifier, composer, 0)
            LegalSheetContent(22, ServerItem(ArrayList<Any?>(state.hidden)), onAction, state.footer).invoke(composer, 0)
            NavigationBars.bottomBar(Screen.ServerList, onAction, null, null, composer, 6, 12)
        }
    }
}
