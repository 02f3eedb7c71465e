package unnamed

/** A field of the form ActionCoroutine kinds 6 and 7 run: its key ("country" for the country) and its value. */
data class FieldValue(val key: String, val value: String?)
