package unnamed

/**
 * The home screen's hold on the tunnel service: backend answers whether a start may be made, and
 * prepare readies per-app or per-site rules before a start that has them (prepareRules is the
 * routing part's preparation; false when it cannot apply them).
 */
class TunnelController(
    @JvmField val backend: TunnelBackend,
    @JvmField val prepareRules: (ConnectProfile) -> Boolean
) {
    fun prepare(profile: ConnectProfile): Boolean = prepareRules(profile)
}
