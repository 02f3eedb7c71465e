package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** One coroutine at a time on dispatcher: the home view model's background work runs in order. */
fun SerialContext(dispatcher: CoroutineDispatcher): CoroutineContext = dispatcher.limitedParallelism(1)
