package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The other version's options for deploying a batch of managed servers (ServerDirectory, which nothing
 * builds, reads them from a profile's options document): the retry delay, the interval between
 * servers, the share that must succeed and the deadline (epoch seconds). Missing fields are 0.
 */
data class BatchDeployOptions(
    @JvmField val retryDelayMillis: Long = 0L,
    @JvmField val interval: Long = 0L,
    @JvmField val minSuccessPercent: Long = 0L,
    @JvmField val deadlineEpochSeconds: Long = 0L,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<BatchDeployOptions> = JsonPayload(
            "BatchDeployOptions",
            { o ->
                BatchDeployOptions(
                    o.optional("retry_delay_millis", Long.serializer()) ?: 0L,
                    o.optional("interval", Long.serializer()) ?: 0L,
                    o.optional("min_success_percent", Long.serializer()) ?: 0L,
                    o.optional("deadline_epoch_seconds", Long.serializer()) ?: 0L,
                )
            },
            { value ->
                jsonFields(
                    "retry_delay_millis" to element(value.retryDelayMillis, Long.serializer()),
                    "interval" to element(value.interval, Long.serializer()),
                    "min_success_percent" to element(value.minSuccessPercent, Long.serializer()),
                    "deadline_epoch_seconds" to element(value.deadlineEpochSeconds, Long.serializer()),
                )
            },
        )
    }
}
