package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The filter screen's two lists, each loaded once it is asked for (FilterViewModel.ensureLoaded and
 * ensureReady, which mark it LOADING first). Kind 0: the launcher apps, through AppDataTask kind 8 (the
 * PackageManager's MAIN/LAUNCHER activities), each package once, by label. Kind 1: the routing catalog's
 * services with the catalog's digest; each mode's lists then name every service (unchecked unless its
 * selection has it), so any of them can be toggled.
 */
class QualifiedSitesLoader(
    private val viewModel: FilterViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadSites()
            1 -> loadServices()
            else -> throw IllegalArgumentException("no body for kind $kind")
        }
    }

    private fun loadSites() {
        val state = viewModel.state
        val sites = runCatching {
            (AppDataTask(viewModel.config.context, 8).invoke() as List<*>)
                .map { it as ArmResult<*, *> }
                .distinctBy { it.first }
                .map { SiteKey(it.first as String, it.second as String) }
                .sortedBy { it.domain.lowercase() }
        }.getOrNull()
        while (true) {
            val current = state.value as DialogState
            val next = if (sites != null) {
                DialogState.copy(current, null, sites, null, null, null, null, LoadStatus.READY, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -67, 7)
            } else {
                DialogState.copy(current, null, null, null, null, null, null, LoadStatus.FAILED, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -65, 7)
            }
            if (state.j(current, next)) return
        }
    }

    private fun loadServices() {
        val state = viewModel.state
        val loaded = runCatching {
            val catalog = viewModel.source.catalogJson()
            PageSource.services(catalog) to FilterViewModel.sha256(viewModel, catalog)
        }.getOrNull()
        while (true) {
            val current = state.value as DialogState
            val next = if (loaded != null) {
                val binders = loaded.first
                val update = SyncUpdate(current.syncUpdate.version, listed(current.syncUpdate.exclude, binders), listed(current.syncUpdate.include, binders))
                DialogState.copy(current, null, null, update, binders, loaded.second, LoadStatus.READY, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -61, 7)
            } else {
                DialogState.copy(current, null, null, null, null, null, LoadStatus.FAILED, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -33, 7)
            }
            if (state.j(current, next)) return
        }
    }

    /** The lists with an unchecked entry for each catalog service they do not name yet. */
    private fun listed(items: SyncItems, binders: List<ServerBinder>): SyncItems {
        val keys = items.entries.map { (it as SyncEntry).key }.toSet()
        val added = binders.filter { it.key !in keys }.map { SyncEntry(it.key, false) }
        return if (added.isEmpty()) items else SyncItems.copy(items, null, items.entries + added, null, 0)
    }
}
