package unnamed

/** Which servers Home offers for a selection, and the start gate a tunnel state gives. */
object HomeRules {
    /** The catalog's servers this app may connect to, of the selected (or overriding) profile kind when there is one. */
    @JvmStatic
    fun serversFor(catalog: ServerCatalog, selection: SelectionState): List<Server> {
        val kind = selection.override ?: selection.profile
        return catalog.servers.filter { server ->
            ServerRules.isCompatible(server.protocol, server.minVersion) &&
                (kind == null || server.groupId == kind || server.protocol == kind)
        }
    }

    /** The country of the first server offered, when there is one. */
    @JvmStatic
    fun defaultCountry(catalog: ServerCatalog, selection: SelectionState): String? =
        serversFor(catalog, selection).firstOrNull()?.countryCode?.ifBlank { null }

    /** A tunnel that is up opens the gate (since now); one that is changing holds it; otherwise a start may be made. */
    @JvmStatic
    fun startState(state: TunnelState, now: Long): StartGate = when (state) {
        TunnelUp -> GateOpen(now)
        TunnelStarting, TunnelStopping -> GatePending
        else -> GateReady
    }
}
