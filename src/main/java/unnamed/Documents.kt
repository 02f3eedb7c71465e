package unnamed

/**
 * Splits a document CapabilitiesLoader loaded (the other version's browser entry page) into the entries its tracker
 * goes through: the document's lines, in order.
 */
object Documents {
    @JvmStatic
    fun toList(document: String): List<String> = document.lines()
}
