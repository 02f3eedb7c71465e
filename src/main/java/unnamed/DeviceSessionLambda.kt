package unnamed

/**
 * Runs one of three flows chosen by label, which each constructor fixes as 0, 1 or 2.
 */
class DeviceSessionLambda : suspend () -> Unit {

    constructor(
        manager: AccountStore,
        device: AccessToken,
        config: ConnectionBootstrap,
        cache: CachedCatalogue,
        timeoutMillis: Long,
        callback: () -> Boolean,
    ) {
        this.label = 0
        this.manager = manager
        // Stored crosswise, and invoke reads them the same way: config as AccessToken, device as
        // ConnectionBootstrap.
        this.config = device
        this.device = config
        this.extra = cache
        this.timeoutMillis = timeoutMillis
        this.callback = callback
    }

    constructor(
        callback: () -> Boolean,
        manager: AccountStore,
        device: AccessToken,
        config: ConnectionBootstrap,
        extra: BootstrapConfig,
        timeoutMillis: Long,
    ) {
        this.label = 1
        this.manager = manager
        this.config = device
        this.device = config
        this.extra = extra
        this.timeoutMillis = timeoutMillis
        this.callback = callback
    }

    constructor(
        manager: AccountStore,
        tag: String,
    ) {
        this.label = 2
        this.manager = manager
        // Here callback holds the tag String, which runCase2 reads back.
        this.callback = tag
    }

    val manager: AccountStore
    val label: Int

    var device: Any? = null
    var config: Any? = null
    var timeoutMillis: Long = 0L
    val callback: Any?
    var extra: Any? = null
    override suspend fun invoke() {
        suspend fun runCase0() {
            val token = config as AccessToken
            val bootstrap = device as ConnectionBootstrap
            val catalogue = extra as CachedCatalogue
            val condition = callback as () -> Boolean
            prepareSession(condition, manager, token)
            // A bootstrap that no longer matches throws StaleBootstrapException here, while
            // runCase1 returns quietly instead.
            if (manager.currentBootstrap(token).getOrThrow() != bootstrap) {
                throw StaleBootstrapException()
            }
            manager.connectWith(catalogue.config).getOrThrow()
            manager.scheduleAfter(
                timeoutMillis,
                DelayedBootstrapTask(manager, bootstrap, catalogue, condition, token, 0),
            )
        }

        suspend fun runCase1() {
            val token = config as AccessToken
            val bootstrap = device as ConnectionBootstrap
            val bootstrapConfig = extra as BootstrapConfig
            val condition = callback as () -> Boolean
            // Returns without connecting when the condition is false or the bootstrap lookup fails
            // or differs.
            if (!condition()) {
                return
            }
            if (manager.currentBootstrap(token).getOrNull() != bootstrap) {
                return
            }
            manager.connectWith(bootstrapConfig).getOrThrow()
            manager.scheduleAfter(
                timeoutMillis,
                DelayedConfigTask(manager, bootstrapConfig, condition, token, 3),
            )
        }

        suspend fun runCase2() {
            val tag = callback as String
            val stamp: Long
            val state: DeviceState
            val pending: DismissCallbackHolder?
            synchronized(manager.lock) {
                stamp = manager.sequence
                state = manager.deviceStates.current()
                pending = manager.pendingOperation
            }
            pending?.join()
            manager.updateStatus(stamp, state.account?.id)

            val deviceId = requireNotNull(state.deviceId) { "managed device is not ready" }
            val credential = manager.requestCredential(state, false).value
            manager.updateStatus(stamp, state.account?.id)

            // The device is checked again after requestCredential; a changed id aborts before
            // enroll.
            if (manager.deviceStates.current().deviceId != deviceId) {
                abortSession("Managed device changed")
            }
            (manager.api as ApiServiceImpl).enroll(credential, deviceId, tag, "production")
            manager.updateStatus(stamp, state.account?.id)
        }

        return when (label) {
            0 -> runCase0()
            1 -> runCase1()
            else -> runCase2()
        }
    }
}
