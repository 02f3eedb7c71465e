/*
 * Holds a push token and its platform, read and written as JSON through JsonPayload under the keys
 * "token" and "platform".
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class PushTokenRequest(
    @JvmField val token: String,
    @JvmField val platform: String,
) {
    /**
     * Both keys are read with field rather than optional, so neither gets a default the way
     * PurchaseResult's optional keys do.
     */
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<PushTokenRequest> = JsonPayload(
            "PushTokenRequest",
            { o ->
                PushTokenRequest(
                    o.field("token", String.serializer()),
                    o.field("platform", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "token" to element(value.token, String.serializer()),
                    "platform" to element(value.platform, String.serializer()),
                )
            },
        )
    }
}
