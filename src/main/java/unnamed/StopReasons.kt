package unnamed

import java.net.UnknownHostException

/** A failed step names its reason; other failures count as a failed service start. */
fun stopReasonOf(error: Throwable): StopReason = when (error) {
    is StartStepException -> error.step
    is UnknownHostException -> StopReason.PHYSICAL_PATH_CHANGED
    else -> StopReason.SERVICE_START
}

fun describeStopReason(reason: StopReason?): String = reason?.name?.lowercase()?.replace('_', ' ') ?: "none"

/** The class and message only: messages of the engine may carry addresses, so no stack. */
fun describeError(error: Throwable): String = error.javaClass.simpleName + (error.message?.let { ": $it" } ?: "")
