/*
 * Wraps one speed-test run as a suspend lambda over a scope, so it can be launched as a coroutine.
 * The run's arguments are stored until invoke.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The coroutine of one speed-test run: SpeedTestViewModel.runTest with the run's arguments. */
class SpeedTestRoutine(
    private val viewModel: SpeedTestViewModel,
    private val mode: RunMode,
    private val server: SpeedTestServer?,
    private val startedAt: Long,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hands this call's continuation to runTest, which either returns at once or suspends and
        // resumes it later. The scope is unused.
        suspendCoroutineUninterceptedOrReturn<Any?> { SpeedTestViewModel.runTest(viewModel, mode, server, startedAt, it) }
    }
}
