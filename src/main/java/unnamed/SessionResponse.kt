/*
 * Declares the sign-in answer and a JSON serializer for it. The serializer reads and writes its
 * two fields under the keys session and account, each through that type's own serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Answer of every sign-in: the new session and its account. */
data class SessionResponse(
    @JvmField val session: DeviceKeySession,
    @JvmField val account: Account,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<SessionResponse> = JsonPayload(
            "SessionResponse",
            { o ->
                SessionResponse(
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
