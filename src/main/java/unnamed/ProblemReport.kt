package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A problem report from the user, with optional diagnostics. */
data class ProblemReport(
    @JvmField val id: String,
    @JvmField val installId: String? = null,
    @JvmField val category: String,
    @JvmField val message: String,
    @JvmField val appVersion: String? = null,
    @JvmField val platform: String = "android",
    @JvmField val diagnostics: String? = null,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ProblemReport> = JsonPayload(
            "ProblemReport",
            { o ->
                ProblemReport(
                    o.field("id", String.serializer()),
                    o.optional("install_id", String.serializer()),
                    o.field("category", String.serializer()),
                    o.field("message", String.serializer()),
                    o.optional("app_version", String.serializer()),
                    o.optional("platform", String.serializer()) ?: "android",
                    o.optional("diagnostics", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "id" to element(value.id, String.serializer()),
                    "install_id" to element(value.installId, String.serializer()),
                    "category" to element(value.category, String.serializer()),
                    "message" to element(value.message, String.serializer()),
                    "app_version" to element(value.appVersion, String.serializer()),
                    "platform" to element(value.platform, String.serializer()),
                    "diagnostics" to element(value.diagnostics, String.serializer()),
                )
            },
        )
    }
}
