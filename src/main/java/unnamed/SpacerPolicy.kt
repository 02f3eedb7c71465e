package unnamed

/**
 * A one-argument lambda class R8 merged (kind picks the body): kind 13 formats a byte as two hex digits;
 * every other kind (25: a spacer's empty placement) does nothing.
 */
class SpacerPolicy(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> String.format("%02x", (value as Number).toInt() and 0xff)
        else -> Unit
    }
}
