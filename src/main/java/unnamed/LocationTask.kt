package unnamed

/**
 * Home's location tasks, by kind: the three-argument form (a location, second) switches the
 * connection to the location through automatic connection, or without it (or without a plan) to
 * the location's first offered server; 6 only relabels the request's (second)
 * location (third), since the tunnel already shows it; 8 applies the chosen profile (second) and
 * starts its request (third), or queues the switch while a tunnel runs; 9 is a task (third) run
 * under its request (first).
 */
class LocationTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Any?,
    @JvmField val kind: Int
) : suspend () -> Unit {
    constructor(owner: ConnectionManager, target: LocationTarget, completion: Any?) : this(owner, target, null, completion, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val owner = first as ConnectionManager
                val target = second as LocationTarget
                val auto = owner.autoConnect
                if (auto != null) {
                    owner.syncRepository.selectLocation(target)
                    if (auto.run(owner) != null) return
                }
                val server = serverIn(owner, target) ?: return
                owner.syncRepository.selectLocation(target)
                owner.connectTo(server.id)
            }
            6 -> {
                val owner = first as ConnectionManager
                if (owner.isActive(second as ActiveConnectionInfo)) {
                    owner.syncRepository.selectLocation(third as LocationTarget)
                }
            }
            8 -> {
                val owner = first as ConnectionManager
                val action = second as HomeAction.ChooseProfile
                val request = third as ActiveConnectionInfo
                val profile = action.profile
                if (profile != null) owner.applyProfileOverride(profile) else owner.syncRepository.selectProfile(null, null)
                if (!owner.isActive(request)) {
                    return
                }
                val server = owner.findSelectedServer(request)
                if (server != null && owner.uiState.value.gate is GateOpen) {
                    owner.queueServer(server, request)
                } else {
                    StartCall.launch(owner, request)
                }
            }
            9 -> (third as suspend () -> Unit)()
            else -> throw IllegalArgumentException("unknown task $kind")
        }
    }

    companion object {
        /** The first offered server of the location's country; any offered server for the automatic location. */
        @JvmStatic
        fun serverIn(owner: ConnectionManager, target: LocationTarget): Server? {
            val servers = HomeRules.serversFor(owner.catalog.value, owner.selection.value)
            val country = target.value ?: return servers.firstOrNull()
            return servers.firstOrNull { it.countryCode.equals(country, ignoreCase = true) }
        }
    }
}
