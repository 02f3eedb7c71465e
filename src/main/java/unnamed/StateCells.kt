package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow(value) as the speed-test model calls it. */
object StateCells {
    @JvmStatic
    fun of(value: Any?): StateCell = MutableStateFlow(value)
}
