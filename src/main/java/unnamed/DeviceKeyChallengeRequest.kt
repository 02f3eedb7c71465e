/*
 * Serializes the body of a device-key challenge request. It names only the account, as a single
 * required account_id key.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * This is a one-field data class, so its equals and hashCode compare only accountId.
 */
data class DeviceKeyChallengeRequest(
    @JvmField val accountId: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<DeviceKeyChallengeRequest> = JsonPayload(
            "DeviceKeyChallengeRequest",
            { o ->
                DeviceKeyChallengeRequest(
                    o.field("account_id", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "account_id" to element(value.accountId, String.serializer()),
                )
            },
        )
    }
}
