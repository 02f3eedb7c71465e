package unnamed

import android.app.Activity
import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.MainActivity
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.R

/**
 * Home, as MainContent composes it inside its locals: the signal panel (its orb is the switch: HomeAction.Toggle to
 * the screens' handler, which hands it to the home connection), the plan status card (the quota), the running
 * tunnel's traffic totals, the server
 * section (LegalSheetContent kind 18) whose selector opens the location picker (AutomaticHomeContent: the best location
 * or a country, a location switch, or while connected a location pick) and shows the subscription's last outcome,
 * the subscription's card (ServerListLambda
 * kind 16, with its row and menu, LegalSheetContent kind 27) or, without one, the field its URL is added in
 * (ControlComposables.textInput), and the bottom bar while the app's features are usable (Providers' local).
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
        val colors = c.consume(ThemeLocals.localColors) as MyWayColors
        val language = c.consume(LocalizedStrings.localLanguage) as AppLanguage
        val note = if (home.core.error != null) stringResource(R.string.core_unavailable_message) else null
        val signal = SignalPanelState(statusKey(connection.phase), connection.phase == ConnectionPhase.Protected,
            home.server?.name ?: "automatic.home.best", actualCountry(home, language), connection.isOn || connection.canStart(), note)
        Column(BitUtil.testTag(Modifier.fillMaxSize(), "home")) {
            signalPanel(signal, language, { onEvent.invoke(HomeAction.Toggle) }, c, 0)
            // the plan and its data quota, as the account's installed bootstrap gives them
            val bootstrap = (activity.application as MyWayApplication).container.accountStore.value.catalogue.collectAsState().value?.bootstrap
            if (bootstrap != null) AppHelpers.planStatusCard(PlanAccount(bootstrap.quota, bootstrap.entitlement), PlanCallbacks, true, true, c, 0)
            if (connection.isOn) Text(stringResource(R.string.speed_upload) + " " + Formatter.formatShortFileSize(activity, home.traffic.uplinkTotal) + " · " + stringResource(R.string.speed_download) + " " + Formatter.formatShortFileSize(activity, home.traffic.downlinkTotal))
            val subscription = home.subscription as MenuState?
            val menu = MenuState(home.panel.detailsOpen, subscription?.status, subscription?.skippedCount ?: 0, subscription?.subscription)
            LegalSheetContent(menu, onEvent, colors, 18).invoke(c, 0)
            val item = menu.subscription
            c.startReplaceableGroup(if (item != null) 1 else 2)
            if (item != null) {
                ServerListLambda(item, colors, menu, onEvent as OneArgFunction).invoke(c, 0)
            } else {
                val url = remember { mutableStateOf("") }
                ControlComposables.textInput(url.value, stringResource(R.string.subscription_url_hint), OneArgFunction { url.value = it as String; Unit },
                    NoArgFunction { onEvent.invoke(SubscriptionAction.Add(url.value)) }, c, 0)
            }
            c.endGroup()
            if (home.panel.settingsOpen) {
                val catalog = (activity.application as MyWayApplication).container.catalogStore.catalog
                val load: suspend (Any?) -> List<CountryAvailability> = {
                    catalog.value.servers.groupingBy { it.countryCode }.eachCount().map { (code, count) -> CountryAvailability(code, count) }
                }
                @Suppress("UNCHECKED_CAST")
                AutomaticHomeContent(AutomaticHomeState(connection.countries, MainActivity.stateOf(regionState).isRestricted()),
                    { onEvent.invoke(HomeAction.CloseSettings) }, load as Function2<Any?, Any?, Any?>, 0f, null, null, {}, {},
                    { onEvent.invoke(Screen.Settings) }, { code ->
                        // a location picked while the connection is on moves it there (PickLocation), else it starts there
                        val target = LocationTarget(if (code == null) "automatic" else "country", code as String?)
                        onEvent.invoke(if (connection.isOn) HomeAction.PickLocation(target) else HomeAction.SwitchLocation(target))
                        onEvent.invoke(HomeAction.CloseSettings)
                    }, c, 0)
            }
            if (c.consume(Providers.get()) == true) NavigationBars.bottomBar(Screen.Home, onEvent, null, null, c, 6, 12)
        }
        return Unit
    }

    // The country the tunnel proved it exits in: the connected server's, once the connection is protected.
    private fun actualCountry(home: HomeUiState, language: AppLanguage): CountryOption? =
        home.server?.countryCode?.takeIf { it.isNotBlank() && home.connection.phase == ConnectionPhase.Protected }?.let {
            CountryOption(it, AndroidUtils.countryDisplayName(it, java.util.Locale(if (language == AppLanguage.RU) "ru" else "en")), null, true)
        }

    // The signal panel's status keys for the home phases, as the first commit's ConnectionStatusContent words them.
    private fun statusKey(phase: ConnectionPhase): String = when (phase) {
        ConnectionPhase.NotConnected -> "disconnected"
        ConnectionPhase.Connecting -> "searching"
        ConnectionPhase.ConnectedUnverified -> "verifying"
        ConnectionPhase.Protected -> "connected"
        ConnectionPhase.Restoring -> "reconnecting"
        ConnectionPhase.Stopping -> "disconnecting"
        ConnectionPhase.Failed -> "error"
    }
}

/** The plan status card's callbacks on Home: the card only hands them to its restart. */
private object PlanCallbacks : AccountCallbacks
