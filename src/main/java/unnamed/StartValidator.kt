package unnamed

/** Run under the start's request guard: is the start still the active one. */
class StartValidator(@JvmField val owner: ConnectionManager, @JvmField val start: StartRequest, @JvmField val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? = owner.isSessionActive(start)
}
