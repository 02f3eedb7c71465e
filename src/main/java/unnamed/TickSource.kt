package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Emits the tick count every second, so time-based texts (connected for, retry in) refresh. */
class TickSource(@JvmField val kind: Int, completion: Any?, @JvmField val start: Int) :
    suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        var tick = start.toLong()
        while (true) {
            collector.emit(tick++)
            delay(1000L)
        }
    }
}
