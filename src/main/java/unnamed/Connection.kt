/*
 * Models a connection lease for one profile and checks it before use. validate fails if the id
 * differs from the one asked for or if the kind or protocol is unsupported. It also fails on an
 * empty credential or payload, or a payload over 524288 characters. A missing, unparseable or past
 * expiry fails too. The serializer maps the fields to snake_case JSON keys through JsonPayload,
 * and renew_after is the only optional key.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A server connection (lease) the account holds for one profile, renewed before it expires. */
data class Connection(
    @JvmField val id: String,
    @JvmField val profileId: String,
    @JvmField val kind: String,
    @JvmField val protocol: String,
    @JvmField val credential: String,
    @JvmField val payload: String,
    @JvmField val expiresAt: String,
    @JvmField val renewAfter: String? = null,
) {
    /** A renewal must answer for the connection asked about, and a lease must not be expired already. */
    fun validate(expectedId: String?, now: java.time.Instant) {
        // A null expectedId skips the match, so a fresh lease passes whatever its id is, while a
        // renewal asked for "a" and answered with "b" fails.
        require(expectedId == null || expectedId == id) { "connection id mismatch" }
        ApiServiceImpl.validatePathSegment(id)
        require(kind in BootstrapConfig.SUPPORTED_PROFILE_KINDS && protocol in BootstrapConfig.SUPPORTED_PROTOCOLS) { "unsupported connection profile" }
        // The cap counts UTF-16 chars, not bytes: a payload of 524288 chars passes and one of
        // 524289 fails.
        require(credential.isNotEmpty() && payload.isNotEmpty() && payload.length <= 524288) { "incomplete connection" }
        // An unparseable expiresAt becomes null instead of throwing, so it fails with the same
        // "expired connection" message. An expiry exactly equal to now also fails, because isAfter
        // is strict.
        val expiry = runCatching { java.time.Instant.parse(expiresAt) }.getOrNull()
        require(expiry != null && expiry.isAfter(now)) { "expired connection" }
    }

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<Connection> = JsonPayload(
            "Connection",
            { o ->
                Connection(
                    o.field("id", String.serializer()),
                    o.field("profile_id", String.serializer()),
                    o.field("kind", String.serializer()),
                    o.field("protocol", String.serializer()),
                    o.field("credential", String.serializer()),
                    o.field("payload", String.serializer()),
                    o.field("expires_at", String.serializer()),
                    o.optional("renew_after", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "id" to element(value.id, String.serializer()),
                    "profile_id" to element(value.profileId, String.serializer()),
                    "kind" to element(value.kind, String.serializer()),
                    "protocol" to element(value.protocol, String.serializer()),
                    "credential" to element(value.credential, String.serializer()),
                    "payload" to element(value.payload, String.serializer()),
                    "expires_at" to element(value.expiresAt, String.serializer()),
                    "renew_after" to element(value.renewAfter, String.serializer()),
                )
            },
        )
    }
}
