package unnamed

/** A boolean cell shared between a block and its caller (a Ref.BooleanRef; kind is the merged class's kind). */
class FlagHolder(@JvmField val kind: Int) {
    @JvmField
    var value: Boolean = false
}
