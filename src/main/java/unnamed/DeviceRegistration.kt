/*
 * Describes this device for account registration and maps it to and from JSON through JsonPayload.
 * installation_id and name are required. model and app_version may be absent and then decode to
 * null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** This device as it registers with the account. */
data class DeviceRegistration(
    @JvmField val installationId: String,
    @JvmField val name: String,
    @JvmField val platform: String = "android",
    @JvmField val model: String? = null,
    @JvmField val appVersion: String? = null,
) {
    companion object {
        /**
         * A missing or null platform key decodes to "android", the same default as the
         * constructor, so a body without it still yields platform "android". Encoding lists
         * platform along with every other key, and model and app_version go through element even
         * when they are null.
         */
        @JvmStatic
        fun serializer(): KSerializer<DeviceRegistration> = JsonPayload(
            "DeviceRegistration",
            { o ->
                DeviceRegistration(
                    o.field("installation_id", String.serializer()),
                    o.field("name", String.serializer()),
                    o.optional("platform", String.serializer()) ?: "android",
                    o.optional("model", String.serializer()),
                    o.optional("app_version", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "installation_id" to element(value.installationId, String.serializer()),
                    "name" to element(value.name, String.serializer()),
                    "platform" to element(value.platform, String.serializer()),
                    "model" to element(value.model, String.serializer()),
                    "app_version" to element(value.appVersion, String.serializer()),
                )
            },
        )
    }
}
