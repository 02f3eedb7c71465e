package unnamed

/**
 * A tunnel session's start (kind 2) or fallback (kind 3) for one start id. Both run the other version's
 * TunnelSession, which nothing here builds, so invoking one throws.
 */
class GenerationAction(private val owner: Any, private val id: Int, private val kind: Int) : ValueProvider {
    override fun invoke(): Any? =
        throw UnsupportedOperationException("GenerationAction kind $kind (start id $id) runs only in the other version's tunnel session")
}
