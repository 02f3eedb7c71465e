/*
 * Describes one connection outcome report in bucketed strings and converts it to and from JSON.
 * Decoding requires result, attempts, duration, platform and app_release, and leaves reason,
 * network_type and diagnostics optional. Encoding hands all eight fields to jsonFields under
 * snake_case names. validate checks the values against the allowed buckets and limits.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The outcome of a connection attempt as it is reported: bucketed values only, plus optional diagnostics. */
data class ConnectionOutcomeEvent(
    @JvmField val result: String,
    @JvmField val reason: String? = null,
    @JvmField val attempts: String,
    @JvmField val duration: String,
    @JvmField val platform: String,
    @JvmField val appRelease: String,
    @JvmField val networkType: String? = null,
    @JvmField val diagnostics: String? = null,
) {
    /**
     * Throws IllegalArgumentException at the first check that fails, in the order below. reason
     * and networkType are never checked, so any value passes for them.
     */
    fun validate() {
        // result accepts five exact words, including recovered and cancelled; any other word, or a
        // different letter case, fails.
        require(result in setOf("connected", "recovered", "timed_out", "failed", "cancelled")) { "invalid outcome result" }
        require(attempts in setOf("one", "two", "three_or_more")) { "invalid outcome attempts" }
        require(duration in setOf("under_3s", "from_3s_to_8s", "over_8s")) { "invalid outcome duration" }
        // Both client fields share one message: platform must be exactly "android", and an
        // appRelease of 65 characters fails.
        require(platform == "android" && appRelease.length <= 64) { "invalid outcome client" }
        // A null diagnostics passes; a string of 4097 characters fails.
        require(diagnostics == null || diagnostics.length <= 4096) { "invalid outcome diagnostics" }
    }

    companion object {
        /**
         * Exposes serializer() as a static method for Java callers.
         */
        @JvmStatic
        fun serializer(): KSerializer<ConnectionOutcomeEvent> = JsonPayload(
            "ConnectionOutcomeEvent",
            { o ->
                ConnectionOutcomeEvent(
                    o.field("result", String.serializer()),
                    o.optional("reason", String.serializer()),
                    o.field("attempts", String.serializer()),
                    o.field("duration", String.serializer()),
                    o.field("platform", String.serializer()),
                    o.field("app_release", String.serializer()),
                    o.optional("network_type", String.serializer()),
                    o.optional("diagnostics", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "result" to element(value.result, String.serializer()),
                    "reason" to element(value.reason, String.serializer()),
                    "attempts" to element(value.attempts, String.serializer()),
                    "duration" to element(value.duration, String.serializer()),
                    "platform" to element(value.platform, String.serializer()),
                    "app_release" to element(value.appRelease, String.serializer()),
                    "network_type" to element(value.networkType, String.serializer()),
                    "diagnostics" to element(value.diagnostics, String.serializer()),
                )
            },
        )
    }
}
