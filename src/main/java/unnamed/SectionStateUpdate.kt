package unnamed

/** The other version's form section state updates around a submitted block, by kind (ActionCoroutine kind 9: 2 before, 3 after). Its body was not recovered. */
class SectionStateUpdate(@JvmField val presenter: Any?, @JvmField val section: Any?, @JvmField val kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException("SectionStateUpdate was not recovered")
}
