package unnamed

/**
 * Home's flags, by kind: 0 (account flags, access session there) gives whether connecting is
 * allowed: access is there; 1 (always-on engaged, always-on armed) gives whether the system's
 * always-on VPN manages the connection: it was handed the connection while it is set (AlwaysOnController.active).
 */
class FlagMerger(@JvmField val arity: Int, completion: Any?, @JvmField val kind: Int) : suspend (Any?, Any?) -> Boolean {
    override suspend fun invoke(first: Any?, second: Any?): Boolean = when (kind) {
        0 -> second == true
        1 -> first == true && second == true
        else -> throw IllegalArgumentException("unknown flag $kind")
    }
}
