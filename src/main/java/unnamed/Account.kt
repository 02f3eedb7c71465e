/*
 * Holds the signed-in account and converts it to and from the API's JSON. The companion's
 * serializer wraps a decode lambda and an encode lambda in a JsonPayload, and both use the same
 * snake_case keys such as email_verified and deletion_scheduled_at, so what is written can be read
 * back into an equal Account.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The signed-in account as the API describes it. */
data class Account(
    @JvmField val id: String,
    @JvmField val email: String? = null,
    @JvmField val emailVerified: Boolean = false,
    @JvmField val plan: String = "free",
    @JvmField val createdAt: String? = null,
    @JvmField val deletionScheduledAt: String? = null,
    @JvmField val identities: List<String> = emptyList(),
) {
    companion object {
        /**
         * Only id is read with field; the other six keys use optional. Where optional answers
         * null, the constructor's defaults are supplied by hand, so a payload with only id "a1"
         * becomes Account("a1", null, false, "free", null, null, empty list).
         */
        @JvmStatic
        fun serializer(): KSerializer<Account> = JsonPayload(
            "Account",
            { o ->
                Account(
                    o.field("id", String.serializer()),
                    o.optional("email", String.serializer()),
                    o.optional("email_verified", Boolean.serializer()) ?: false,
                    o.optional("plan", String.serializer()) ?: "free",
                    o.optional("created_at", String.serializer()),
                    o.optional("deletion_scheduled_at", String.serializer()),
                    o.optional("identities", ListSerializer(String.serializer())) ?: emptyList(),
                )
            },
            { value ->
                jsonFields(
                    "id" to element(value.id, String.serializer()),
                    "email" to element(value.email, String.serializer()),
                    "email_verified" to element(value.emailVerified, Boolean.serializer()),
                    "plan" to element(value.plan, String.serializer()),
                    "created_at" to element(value.createdAt, String.serializer()),
                    "deletion_scheduled_at" to element(value.deletionScheduledAt, String.serializer()),
                    "identities" to element(value.identities, ListSerializer(String.serializer())),
                )
            },
        )
    }
}
