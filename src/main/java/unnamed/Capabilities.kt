package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Features of the API server (/capabilities). */
data class Capabilities(
    @JvmField val emailPassword: Boolean,
    @JvmField val emailRegistration: Boolean = false,
    @JvmField val appleSignIn: Boolean = false,
    @JvmField val googleSignIn: Boolean = false,
    @JvmField val appleBilling: Boolean = false,
    @JvmField val googleBilling: Boolean = false,
    @JvmField val pushNotifications: Boolean = false,
    @JvmField val connectionLeases: Boolean = false,
    @JvmField val installationIdMigration: Boolean = false,
    @JvmField val quickAuth: QuickAuthCapabilities = QuickAuthCapabilities(),
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<Capabilities> = JsonPayload(
            "Capabilities",
            { o ->
                Capabilities(
                    o.field("email_password", Boolean.serializer()),
                    o.optional("email_registration", Boolean.serializer()) ?: false,
                    o.optional("apple_sign_in", Boolean.serializer()) ?: false,
                    o.optional("google_sign_in", Boolean.serializer()) ?: false,
                    o.optional("apple_billing", Boolean.serializer()) ?: false,
                    o.optional("google_billing", Boolean.serializer()) ?: false,
                    o.optional("push_notifications", Boolean.serializer()) ?: false,
                    o.optional("connection_leases", Boolean.serializer()) ?: false,
                    o.optional("installation_id_migration", Boolean.serializer()) ?: false,
                    o.optional("quick_auth", QuickAuthCapabilities.serializer()) ?: QuickAuthCapabilities(),
                )
            },
            { value ->
                jsonFields(
                    "email_password" to element(value.emailPassword, Boolean.serializer()),
                    "email_registration" to element(value.emailRegistration, Boolean.serializer()),
                    "apple_sign_in" to element(value.appleSignIn, Boolean.serializer()),
                    "google_sign_in" to element(value.googleSignIn, Boolean.serializer()),
                    "apple_billing" to element(value.appleBilling, Boolean.serializer()),
                    "google_billing" to element(value.googleBilling, Boolean.serializer()),
                    "push_notifications" to element(value.pushNotifications, Boolean.serializer()),
                    "connection_leases" to element(value.connectionLeases, Boolean.serializer()),
                    "installation_id_migration" to element(value.installationIdMigration, Boolean.serializer()),
                    "quick_auth" to element(value.quickAuth, QuickAuthCapabilities.serializer()),
                )
            },
        )
    }
}
