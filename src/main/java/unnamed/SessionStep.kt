package unnamed

/** Steps of an auto-test run, by kind: 6 reads the wall clock (ms); 7 and 8 are checkpoints that only need the run still active. */
class SessionStep(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> System.currentTimeMillis()
        7, 8 -> Unit
        else -> throw IllegalArgumentException("unknown step $kind")
    }
}
