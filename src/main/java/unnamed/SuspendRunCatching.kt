package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * runCatching for suspending blocks: the block's value or its failure as a Result, except that a
 * cancellation is thrown on, so the caller's coroutine still stops.
 */
suspend fun <T, R> suspendRunCatching(receiver: T, block: suspend (T) -> R): Result<R> =
    try {
        Result.success(block(receiver))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
