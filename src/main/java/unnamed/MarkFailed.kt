package unnamed

/** Marks the run's flag (kind 1: the run failed). */
class MarkFailed(@JvmField val flag: BooleanRef, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        flag.value = true
        return Unit
    }
}
