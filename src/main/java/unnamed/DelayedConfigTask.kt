package unnamed

/**
 * What DeviceSessionLambda (the other version's, kind 1) schedules once it has connected with a fresh bootstrap
 * config: a later pass over that config while the condition holds. Its body did not come with the recovered
 * sources and nothing built schedules it, so running it is refused.
 */
class DelayedConfigTask(
    val manager: AccountStore,
    val config: BootstrapConfig,
    val condition: () -> Boolean,
    val token: Any?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = throw UnsupportedOperationException("no body for kind $kind")
}
