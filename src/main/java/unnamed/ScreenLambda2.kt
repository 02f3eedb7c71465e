package unnamed

import android.app.Activity
import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/**
 * Home, as MainContent composes it inside its locals: the connection's phase, the location it goes to (a
 * server, or the best location), the running tunnel's traffic totals, the switch (HomeAction.Toggle to the
 * screens' handler, which hands it to the home connection), a core that cannot load, and the bottom bar while
 * the app's features are usable (Providers' local).
 */
class ScreenLambda2(
    private val ready: Boolean,
    private val activity: Activity,
    private val home: HomeUiState,
    private val screenState: RegionState,
    private val onEvent: Consumer,
    private val regionState: RegionState,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val connection = home.connection
        Column(BitUtil.testTag(Modifier.fillMaxSize(), "home")) {
            Text(stringResource(phaseText(connection.phase)))
            Text(home.server?.name ?: stringResource(R.string.automatic_home_best))
            if (connection.isOn) Text(stringResource(R.string.speed_upload) + " " + Formatter.formatShortFileSize(activity, home.traffic.uplinkTotal) + " · " + stringResource(R.string.speed_download) + " " + Formatter.formatShortFileSize(activity, home.traffic.downlinkTotal))
            Button({ onEvent.invoke(HomeAction.Toggle) }, BitUtil.testTag(Modifier, "home.toggle"), connection.isOn || connection.canStart()) {
                Text(stringResource(if (connection.isOn) R.string.action_stop else R.string.speed_action_connect_vpn))
            }
            if (home.core.error != null) Text(stringResource(R.string.core_unavailable_message))
            if (c.consume(Providers.get()) == true) NavigationBars.bottomBar(Screen.Home, onEvent, null, null, c, 6, 12)
        }
        return Unit
    }

    private fun phaseText(phase: ConnectionPhase): Int = when (phase) {
        ConnectionPhase.NotConnected -> R.string.automatic_home_not_connected
        ConnectionPhase.Connecting -> R.string.automatic_home_connecting
        ConnectionPhase.ConnectedUnverified -> R.string.automatic_home_connected_unverified
        ConnectionPhase.Protected -> R.string.automatic_home_protected
        ConnectionPhase.Restoring -> R.string.automatic_home_restoring
        ConnectionPhase.Stopping -> R.string.automatic_home_stopping
        ConnectionPhase.Failed -> R.string.automatic_home_failed
    }
}
