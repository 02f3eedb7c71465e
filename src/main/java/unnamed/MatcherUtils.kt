package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** Helpers R8 kept under one name. render is the server list screen. */
object MatcherUtils {
    /**
     * The server list (MainContent's Screen.ServerList, and ServerListDetailed with state.alternate): the
     * search text, how many servers match in how many countries, a row per server shown (the selected one
     * checked; a tap picks its location for the home connection: HomeAction.PickLocation of the server's
     * country), the empty list's message and the bottom bar's screens, all to onAction.
     */
    @JvmStatic
    fun render(state: ServerListState, onAction: Consumer, modifier: Modifier?, colors: Any?, composer: Composer, changed: Int) {
        Column(BitUtil.testTag(modifier ?: Modifier.fillMaxSize(), if (state.alternate) "servers.detailed" else "servers")) {
            if (state.title.isNotEmpty()) Text(state.title)
            Text(stringResource(R.string.servers_probe_finished, state.count, state.maxCount))
            for (row in state.hidden) {
                val server = row as? Server ?: continue
                TextButton({ onAction.invoke(HomeAction.PickLocation(LocationTarget("country", server.countryCode))) },
                    BitUtil.testTag(Modifier, "server." + server.id)) {
                    Text(if (server.id == state.footer) "✓ " + server.name else server.name)
                }
            }
            val extra = state.extra
            if (state.hidden.isEmpty() && extra != null) Text(extra.message)
            NavigationBars.bottomBar(Screen.ServerList, onAction, null, null, composer, 6, 12)
        }
    }
}
