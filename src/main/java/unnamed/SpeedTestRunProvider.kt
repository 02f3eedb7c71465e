package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient

/**
 * Gives the speed-test model a new run: invoke() answers a cold flow that runs the test when
 * collected, emitting its ping, its steps and then its outcome.
 */
fun interface SpeedTestRunProvider : () -> Any? {
    companion object {
        /**
         * Runs of [tester] over [client], on the I/O dispatcher. A failed transfer ends the run with
         * a TransferError instead of a throw.
         */
        @JvmStatic
        fun of(tester: SpeedTester, client: OkHttpClient): SpeedTestRunProvider = SpeedTestRunProvider {
            flow<Any?> {
                val out = this
                val emitter = object : Emitter {
                    override suspend fun emit(value: Any?) = out.emit(value)
                }
                val outcome: Any = try {
                    tester.runSpeedTest(emitter, client)
                } catch (e: TransferException) {
                    TransferError(e.problem)
                } catch (e: IOException) {
                    TransferError(TransportProblem.of(e))
                }
                emit(outcome)
            }.flowOn(Dispatchers.IO)
        }
    }
}
