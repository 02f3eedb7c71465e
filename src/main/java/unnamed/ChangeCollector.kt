package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * What the filter screen takes from the routing status (ChannelWaiter): kind 0, a committed policy -
 * routing is on unless it is "all", the apply is over; kind 1, a failed apply - its message shows and
 * the apply is over.
 */
class ChangeCollector(private val viewModel: FilterViewModel, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = viewModel.state
        while (true) {
            val current = state.value as DialogState
            val next = if (kind == 0) {
                val active = (value as RoutingPolicy).mode != "all"
                DialogState.copy(current, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, active, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -2359297, 7)
            } else {
                val message = (value as Throwable).message ?: value.toString()
                DialogState.copy(current, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, message, null, false, false, false, 0L, null, null, null, 0L, -35651585, 7)
            }
            if (state.j(current, next)) return
        }
    }
}
