package unnamed

/** An object cell shared between a block and its caller (a Ref.ObjectRef; kind is the merged class's kind). */
class LeaseHolder(@JvmField val kind: Int) {
    @JvmField
    var value: Any? = null
}
