package unnamed

/** A request to run a block while the account store holds VPN access for session: the access's name and its parameters. */
class AccessRequest(
    @JvmField val session: Any?,
    @JvmField val name: String,
    @JvmField val params: Map<String, String> = emptyMap(),
)
