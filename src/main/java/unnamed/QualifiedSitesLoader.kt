package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The filter screen's two lists, each loaded once it is asked for (FilterViewModel.ensureLoaded and
 * ensureReady, which mark it LOADING first). Kind 0: the launcher apps, through AppDataTask kind 8 (the
 * PackageManager's MAIN/LAUNCHER activities), each package once, by label. Kind 1: the routing catalog's
 * services with the catalog's digest.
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
                // The lists name only the services the profile selects: a deep check is offered for the others (canSync).
                DialogState.copy(current, null, null, null, loaded.first, loaded.second, LoadStatus.READY, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -57, 7)
            } else {
                DialogState.copy(current, null, null, null, null, null, LoadStatus.FAILED, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -33, 7)
            }
            if (state.j(current, next)) return
        }
    }
}
