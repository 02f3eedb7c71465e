package unnamed

import com.lanbemex.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The user's proxy subscription (the settings' subscription_url and its refresh fields) as Home's subscription
 * section drives it: a URL added is imported by the server directory (an https address, fetched, its share links
 * parsed by the core, at most 512 servers) and kept only when that succeeds; refresh imports it again; delete drops
 * it and its servers. The imported servers join the catalog. state is Home's part of it (MenuState): the
 * subscription (null until one was imported; its use as its server reports it), the last outcome as the status line, the entries the last import skipped. A
 * subscription kept from an earlier run is imported again when the store is made, and then every autoRefreshIntervalHours.
 */
class SubscriptionStore(
    private val settings: DataStoreApi<PreferencesState>,
    private val directory: ServerDirectory,
    private val catalog: CatalogStore,
    private val scope: CoroutineScope,
) {
    private val outcome = MutableStateFlow<ServerStatus?>(null)

    /** The last import's user info (ConfigService.parseUserInfo's JSON of the subscription-userinfo header), if it sent one. */
    private val userInfo = MutableStateFlow<JSONObject?>(null)

    /** The card's balance as ConnectionStateBuilder makes it: upload plus download, a positive total, an expiry before 2100. */
    val state: Flow<Any?> = combine(settings.data, outcome, userInfo) { prefs, status, info ->
        val expire = info?.optLong("expire") ?: 0L
        val item = prefs.subscriptionUrl.takeIf { it.isNotBlank() && prefs.lastRefreshSuccessAt > 0 }?.let {
            SubscriptionItem(it, ((info?.optLong("upload") ?: 0L) + (info?.optLong("download") ?: 0L)).coerceAtLeast(0L),
                info?.optLong("total")?.takeIf { total -> total > 0 }, expire.takeIf { expire in 1..4102444800L }, 0, false)
        }
        MenuState(false, status, prefs.lastRefreshSkippedCount, item)
    }

    init {
        // the kept subscription is imported again now and then every autoRefreshIntervalHours (none when not positive)
        scope.launch {
            while (true) {
                val prefs = settings.data.first()
                prefs.subscriptionUrl.takeIf { it.isNotBlank() }?.let { import(it) }
                if (prefs.autoRefreshIntervalHours <= 0) break
                delay(prefs.autoRefreshIntervalHours * 3_600_000L)
            }
        }
    }

    fun onAction(action: SubscriptionAction) {
        scope.launch {
            when (action) {
                is SubscriptionAction.Add -> {
                    val url = action.url.trim()
                    setUrl(url)
                    if (!import(url)) setUrl("")
                }
                SubscriptionAction.Refresh -> settings.data.first().subscriptionUrl.takeIf { it.isNotBlank() }?.let { import(it) }
                SubscriptionAction.Delete -> {
                    setUrl("")
                    catalog.subscribe(emptyList())
                    outcome.value = null
                }
            }
        }
    }

    /** A new subscription URL (or none), not yet loaded. */
    private suspend fun setUrl(url: String) {
        settings.update { PreferencesState.copy(it, null, null, null, null, url, 0L, 0L, null, 0, null, null, null, null, null, null, 130783) }
    }

    /** Imports line through the directory; false when it was refused (a stale import, of a URL replaced meanwhile, leaves all to the new one). */
    private suspend fun import(line: String): Boolean {
        val result = directory.importProfile(line)
        val now = System.currentTimeMillis()
        when (result) {
            is Imported -> {
                val profile = directory.data.first() as StoreProfileUpdate
                catalog.subscribe(profile.servers.servers.map {
                    Server(it.key, it.name, it.country.uppercase(), null, null, it.address, it.entry.toString(), it.protocol)
                })
                userInfo.value = directory.remote.userInfo[line]?.let { JSONObject(it) }
                settings.update { PreferencesState.copy(it, null, null, null, null, null, now, now, null, result.skippedCount, null, null, null, null, null, null, 129151) }
                outcome.value = ServersRefreshedStatus(result.serverCount, result.skippedCount)
            }
            is ImportFailed, is ImportEmpty -> {
                settings.update { PreferencesState.copy(it, null, null, null, null, null, now, 0L, result.toString(), 0, null, null, null, null, null, null, 130431) }
                outcome.value = ServerErrorStatus(R.string.subscription_refresh_failed)
            }
        }
        return result is Imported || result == ImportStale
    }
}
