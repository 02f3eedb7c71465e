package unnamed

/** The other version's server selection when no node matched the request (FilteredListLoader sets it). */
object NoNodes
