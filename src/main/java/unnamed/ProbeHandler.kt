package unnamed

/** The equivalence of a distinct-until-changed step (a lambda R8 merged; kind picks it): equal values are the same. */
class ProbeHandler(@JvmField val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}
