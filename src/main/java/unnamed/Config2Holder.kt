package unnamed

/** What a recovered route is opened with: its routing, the SHA-256 of the token text, the generation's index. */
class Config2Holder(@JvmField val routing: Any?, @JvmField val tokenHash: ByteArray, @JvmField val index: Int)
