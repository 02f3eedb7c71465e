package unnamed

/** Focus and editability of one text field. */
data class FieldState(
    @get:JvmName("hasFocus") val hasFocus: Boolean = false,
    val isReadOnly: Boolean = false,
)
