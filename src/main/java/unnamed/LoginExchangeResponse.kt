/*
 * Maps an approved login answer to and from JSON: a JsonPayload reads and writes the session and
 * account keys, each through that type's own serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Answer of an approved login request: the session for the requesting device. */
data class LoginExchangeResponse(
    @JvmField val session: DeviceKeySession,
    @JvmField val account: Account,
) {
    /**
     * Each serializer() call builds a new payload, and its read and write lambdas must use
     * matching keys.
     */
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<LoginExchangeResponse> = JsonPayload(
            "LoginExchangeResponse",
            { o ->
                LoginExchangeResponse(
                    o.field("session", DeviceKeySession.serializer()),
                    o.field("account", Account.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "session" to element(value.session, DeviceKeySession.serializer()),
                    "account" to element(value.account, Account.serializer()),
                )
            },
        )
    }
}
