package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A physical network captured at an epoch; it holds while the network and the epoch stay. */
class RecoveryPath(
    @JvmField val revision: StateFlow<Long>,
    @JvmField val epoch: Long,
    private val check: () -> Boolean,
) {
    fun isValid(): Boolean = revision.value == epoch && check()
}
