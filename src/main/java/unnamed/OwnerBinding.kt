package unnamed

/**
 * What the other version's Android routing owner is installed under: the routing attempt it serves and the VPN
 * session it was granted in. It stays held while that session is the guard's live one. Nothing in this version
 * builds one: the plain type AndroidRoutingOwner's lines need.
 */
class OwnerBinding(@JvmField val attempt: RoutingTicket, @JvmField val session: VpnSession) {
    companion object {
        @JvmStatic
        fun isHeld(binding: OwnerBinding, guard: AccessGuard): Boolean = guard.isCurrent(binding.session)
    }
}
