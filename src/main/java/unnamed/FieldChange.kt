package unnamed

/** The other version's form field change run in a section (ActionCoroutine kind 6). Its body was not recovered. */
class FieldChange(@JvmField val presenter: Any?, @JvmField val field: Any?, completion: Any?, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("FieldChange was not recovered")
}
