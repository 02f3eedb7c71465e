package unnamed

/**
 * The other version's main screen state as its collectors read and copy it: the status and its detail, the
 * summary line and the pending item. copyWithMask is the compiled copy with defaults: the field values in
 * declaration order, then the two masks of the fields left as they were (a set bit keeps the old value; bit
 * 0 is the status, bit 2 the detail and bit 5 the summary).
 */
class UiState(
    @JvmField val status: Any? = null,
    @JvmField val detail: Any? = null,
    @JvmField val summary: Any? = null,
    @JvmField val pendingItem: PendingItem? = null,
) {
    companion object {
        @JvmStatic
        fun copyWithMask(state: UiState, vararg values: Any?): UiState {
            val mask = values[values.size - 2] as Int
            return UiState(
                if (mask and 1 == 0) values[0] else state.status,
                if (mask and 4 == 0) values[2] else state.detail,
                if (mask and 32 == 0) values[4] else state.summary,
                state.pendingItem,
            )
        }
    }
}
