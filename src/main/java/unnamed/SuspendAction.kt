package unnamed

/** A suspending send of one value (the other version's reconnect step sends the state it is about to show). */
fun interface SuspendAction {
    suspend fun send(value: Any?)
}
