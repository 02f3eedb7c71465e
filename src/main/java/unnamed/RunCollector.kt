package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes what a run's flow emits into the speed-test model: the ping, each step as it starts, then
 * the outcome. A success becomes the result (with the context, the server and the ping) and is
 * recorded in the history as its entry stamped [startedAt]; a failure is reported.
 */
class RunCollector(
    private val viewModel: SpeedTestViewModel,
    private val mode: RunMode?,
    private val server: SpeedTestServer?,
    private val startedAt: Long,
) : FlowCollector<Any?> {
    private var pingMillis: Int? = null

    override suspend fun emit(value: Any?) {
        val state = viewModel.uiState
        when (value) {
            is PingMeasured -> pingMillis = value.latencyMs
            is PhaseStarted -> {
                viewModel.currentStep = value.phase.ordinal
                var current: Any?
                do {
                    current = state.value
                } while (!state.compareAndSet(current, (current as DataStoreState).copy(phase = value.phase)))
            }
            is SpeedTestSuccess -> {
                val result = SpeedResult(
                    value.download, value.upload, mode ?: DirectContext.INSTANCE, server?.id, server?.name,
                    server?.countryCode?.let(SpeedRoute::flagOf), pingMillis,
                )
                viewModel.resultState.value = result
                var current: Any?
                do {
                    current = state.value
                } while (!state.compareAndSet(current, DataStoreState(false, null, result, null, (current as DataStoreState).sheet)))
                viewModel.currentStep = null
                // The history keeps the run under the time it started.
                suspendCoroutineUninterceptedOrReturn<Any?> { viewModel.serverPicker.invoke(startedAt, SpeedHistoryEntry.of(startedAt, result), it) }
            }
            is SpeedTestFailure -> viewModel.reportFailure(value)
        }
    }
}
