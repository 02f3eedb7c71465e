package unnamed

/**
 * A boolean cell shared between a block and its caller (a Ref.BooleanRef; kind is the merged class's kind).
 * flag is the same cell under the name the Kotlin callers use.
 */
class FlagBox(@JvmField val kind: Int) {
    @JvmField
    var value: Boolean = false

    var flag: Boolean
        get() = value
        set(flag) {
            value = flag
        }
}
