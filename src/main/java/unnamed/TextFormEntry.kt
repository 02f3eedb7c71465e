package unnamed

/** A text entry of the form ActionCoroutine kind 8 submits. */
data class TextFormEntry(val text: String) : FormEntry
