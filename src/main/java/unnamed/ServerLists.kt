package unnamed

/** The filter as a country code when it is one that a listed server has (upper-cased), else null: the list is not narrowed. */
fun findCountryCode(filter: String, servers: List<Server>): String? {
    val code = filter.trim().uppercase()
    return if (code.length == 2 && servers.any { it.countryCode.equals(code, ignoreCase = true) }) code else null
}

/**
 * AccountViewModel's server list from the catalog's servers, the settings (favourites and the
 * picked server), the measured latency (by the server's endpoint, the key it is probed under) and
 * the view state: the rows of the filter's country (all when it names none) in the view's scope
 * and order, each with its profile kind (the meta line), favourite, picked mark and ping (measuring while the probe runs over it,
 * failed when a finished probe missed it); the picked server while the catalog still has it; the
 * probe running, and whether one may run (the account ready to connect); the latest message as the
 * status line. The other flags (account at a limit, its address) are not shown by this list.
 */
fun buildScreenState(
    catalog: ServerCatalog,
    prefs: PreferencesState,
    latency: LatencyHistory,
    view: AccountViewState,
    flags: Triple<Boolean, String?, Boolean>,
): ServerListState {
    val favourites = prefs.favouriteKeys as Set<*>
    val code = findCountryCode(view.filter, catalog.servers)
    val narrowed = catalog.servers.filter { code == null || it.countryCode.equals(code, ignoreCase = true) }
    val scoped = when (view.scope) {
        ServerScope.ALL -> narrowed
        ServerScope.GOOD -> narrowed.filter { latency.delays[it.endpoint] != null }
        ServerScope.FAVOURITES -> narrowed.filter { it.id in favourites }
    }
    val byName = compareBy<Server, String>(String.CASE_INSENSITIVE_ORDER) { it.name }
    val sorted = when (view.sort) {
        SortOrder.PING -> scoped.sortedWith(compareBy<Server> { latency.delays[it.endpoint] ?: Int.MAX_VALUE }.then(byName))
        SortOrder.NAME -> scoped.sortedWith(byName)
    }
    val picked = prefs.selectedServerKey?.takeIf { id -> catalog.servers.any { it.id == id } }
    val probed = view.progress?.keys ?: emptySet()
    val running = view.progress?.running == true
    val rows = sorted.map { server ->
        val delay = latency.delays[server.endpoint]
        val ping = when {
            running && server.id in probed -> PingMeasuring.INSTANCE
            delay != null -> PingResult(delay)
            server.id in probed -> PingFailed.INSTANCE
            else -> PingIdle.INSTANCE
        }
        ServerRow(server.id, server.name, server.groupId, null, server.id in favourites, server.id == picked, ping)
    }
    val status = when (val update = view.update) {
        is AccountUpdate.TestFinished -> ProbeFinishedStatus(update.measured, update.total)
        AccountUpdate.TestCancelled -> ProbeNeedsMoreStatus.INSTANCE
        AccountUpdate.TestFailed -> ProbeFailedStatus.INSTANCE
        AccountUpdate.Unavailable -> ProbeUnavailableStatus.INSTANCE
        is AccountUpdate.Added -> FavouriteAddedStatus(update.label)
        is AccountUpdate.Removed -> FavouriteRemovedStatus(update.label)
        AccountUpdate.Error -> StorageUnavailableStatus.INSTANCE
        else -> null
    }
    return ServerListState(
        false,
        narrowed.size,
        narrowed.map { it.countryCode }.filter { it.isNotBlank() }.distinct().size,
        view.filter,
        view.scope,
        view.sort,
        code,
        catalog.servers.mapNotNull { it.region?.takeIf { region -> region.isNotBlank() } }.distinct().sorted(),
        rows,
        picked,
        null,
        false,
        running,
        false,
        !flags.third,
        status?.let { SpeedExtra(it) },
        null,
    )
}

/**
 * These settings with [key] toggled among the favourites: a favourite is removed, another key is
 * added last, and past 500 the oldest is dropped (as the first commit's RecentItemsUpdater does).
 */
fun PreferencesState.toggleFavorite(key: String): PreferencesState {
    val keys = LinkedHashSet<Any?>(favouriteKeys as Set<*>)
    if (!keys.remove(key)) {
        keys.add(key)
        if (keys.size > 500) keys.remove(keys.first())
    }
    return PreferencesState.copy(this, keys, null, null, null, null, 0L, 0L, null, 0, null, null, null, null, null, null, 131069)
}
