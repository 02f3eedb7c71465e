package unnamed

/**
 * A lambda class R8 made of several of the other version's connection blocks: the three captured values and
 * the kind that picks the body. Run as an update of a keyed store (key, current), every kind keeps a value
 * that is present; kind 14 marks its FlagBox (third) when the value still has to be made.
 */
class DispatchTask2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(key: Any?, current: Any?): Any? {
        if (current == null && kind == 14) {
            (third as FlagBox).value = true
        }
        return current
    }
}
