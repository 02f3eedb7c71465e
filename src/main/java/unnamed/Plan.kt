package unnamed

/** A connection plan the backend hands a recovery: the entries (candidate routes) in the order to try them. */
class Plan(@JvmField val entries: List<Any?>, @JvmField val source: Any? = null) {
    companion object {
        /** copy$default as compiled: a copy with the entries given (null: the same); the other fields stay. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(plan: Plan, source: Any?, entries: List<Any?>?, a: Any?, b: Any?, c: Any?, mask: Int): Plan =
            Plan(entries ?: plan.entries, source ?: plan.source)
    }
}
