package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** Helpers R8 kept under one name. render is the server list screen. */
object MatcherUtils {
    /**
     * The server list (MainContent's Screen.ServerList, and ServerListDetailed with state.alternate): its header
     * (ServerListComposables.serverListHeader: sort chips, ping action, the protocols chip), the status line
     * (PlatformUtils.ServerStatusMessage), the rows (LegalSheetContent kind 22: PingRowUi rows with ping, favourite
     * star and picked mark) and the bottom bar's screens, all to onAction. The detailed variant is the protocols
     * screen: its header (ScreenContentLambda) and a section per profile kind (ScreenContentLambda's last kind), whose
     * title chooses that protocol for the connection (HomeAction.ChooseProfile), over the kind's rows.
     */
    @JvmStatic
    fun render(state: ServerListState, onAction: Consumer, modifier: Modifier?, colors: Any?, composer: Composer, changed: Int) {
        val palette = composer.consume(ThemeLocals.localColors) as MyWayColors
        Column(BitUtil.testTag(modifier ?: Modifier.fillMaxSize(), if (state.alternate) "servers.detailed" else "servers")) {
            ServerListComposables.serverListHeader(state, onAction as OneArgFunction, null, null, composer, 0)
            val status = state.extra?.status
            if (status != null) PlatformUtils.ServerStatusMessage(status, { onAction.invoke(ServerListAction.Dismiss) }, Modifier, composer, 0)
            if (state.alternate) {
                ScreenContentLambda(palette, 4).invoke(ColumnScopeInstance.a, composer, 0)
                val choose = object : EventHandler { override fun invoke(arg: Any?): Any? = onAction.invoke(HomeAction.ChooseProfile((arg as ServerSection).kind)) }
                for ((kind, rows) in state.hidden.map { it as ServerRow }.filter { it.meta != null }.groupBy { it.meta!! }) {
                    ScreenContentLambda(ServerSection(kind, ArrayList<Any?>(rows)), choose, state, 8).invoke(null, composer, 0)
                    LegalSheetContent(22, ServerItem(ArrayList<Any?>(rows)), onAction, state.footer).invoke(composer, 0)
                }
            } else {
                LegalSheetContent(22, ServerItem(ArrayList<Any?>(state.hidden)), onAction, state.footer).invoke(composer, 0)
            }
            NavigationBars.bottomBar(Screen.ServerList, onAction, null, null, composer, 6, 12)
        }
    }
}
