package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class DeviceRecord(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val platform: String,
    @JvmField val createdAt: String,
    @JvmField val lastSeenAt: String? = null,
    /** "revoked" for a device signed out of the account; the settings screen counts the others. */
    @JvmField val status: String? = null,
) {
    /** What the account's device list shows under the name: the platform. */
    val details: String get() = platform

    /** Whether the device list offers to sign the device out: not once it is revoked. */
    val removable: Boolean get() = status != "revoked"

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<DeviceRecord> = JsonPayload(
            "DeviceRecord",
            { o ->
                DeviceRecord(
                    o.field("id", String.serializer()),
                    o.field("name", String.serializer()),
                    o.field("platform", String.serializer()),
                    o.field("created_at", String.serializer()),
                    o.optional("last_seen_at", String.serializer()),
                    o.optional("status", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "id" to element(value.id, String.serializer()),
                    "name" to element(value.name, String.serializer()),
                    "platform" to element(value.platform, String.serializer()),
                    "created_at" to element(value.createdAt, String.serializer()),
                    "last_seen_at" to element(value.lastSeenAt, String.serializer()),
                    "status" to element(value.status, String.serializer()),
                )
            },
        )
    }
}
