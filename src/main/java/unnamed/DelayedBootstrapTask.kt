package unnamed

/**
 * What DeviceSessionLambda (the other version's, kind 0) schedules once it has connected with a cached
 * catalogue's config: a later pass over the same bootstrap and catalogue while the condition holds. Its body did
 * not come with the recovered sources and nothing built schedules it, so running it is refused.
 */
class DelayedBootstrapTask(
    val manager: AccountStore,
    val bootstrap: Any?,
    val catalogue: CachedCatalogue,
    val condition: () -> Boolean,
    val token: Any?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = throw UnsupportedOperationException("no body for kind $kind")
}
