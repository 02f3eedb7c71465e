package unnamed

import android.util.Log
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/** Wraps [onFailure] in one of several DataStore steps, chosen by [variant]. */
class DataStoreUpdate(
    private val onFailure: SuspendFunction2,
    private val variant: Int
) : SuspendFunction2 {

    override suspend fun invoke(arg: Any?): Any? = when (variant) {
        0 -> {
            try {
                onFailure.invoke(arg)
            } catch (existingException: CancellationException) {
                throw existingException
            } catch (ioe: IOException) {
                // Only IO failures are swallowed; the caller gets Unit.
                ServiceLogger.log(
                    priority = Log.ERROR,
                    message = "DataStore IO failure; this attempt did not happen",
                    throwable = ioe
                )
            }
            Unit
        }
        1 -> {
            // Freeze the state returned by the block
            val transformed = onFailure.invoke(arg) as ReactiveState
            (transformed.flags.frozen as AtomicBoolean).set(true)
            transformed
        }
        2 -> {
            // Let the block edit a mutable copy and return that copy
            val current = (arg as ReactiveState).asMap()
            // The block edits a copy of the map, so the state passed in is not changed.
            val mutablePrefs = ReactiveState(LinkedHashMap(current), false)
            onFailure.invoke(mutablePrefs)
            mutablePrefs
        }
        else -> {
            // The block's result is discarded.
            onFailure.invoke(arg)
            Unit
        }
    }
}
