package unnamed

/** An item the other version's data service links a name to (ActionCoroutine kind 4): its id. */
data class Item(@JvmField val id: String)
