package unnamed

/** The callback an attached route calls once it is up (kind 0, the one built): it raises the recovery's flag. */
class FlagCallback(private val flag: BooleanRef, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        flag.value = true
    }
}
