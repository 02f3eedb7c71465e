package unnamed

/** Attaches the other version's change observer with its collector (ActionCoroutine kind 2). Its body was not recovered. */
object Observers {
    @JvmStatic
    fun observe(presenter: ChangePresenter, collector: Any?): Unit =
        throw UnsupportedOperationException("Observers.observe was not recovered")
}
