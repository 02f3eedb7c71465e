/*
 * Builds the JSON body that registers a device public key, with a label and the key under
 * public_key, both required. Encoding and decoding use the same two keys, so a value survives a
 * round trip unchanged.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Registers the device's public key (uncompressed P-256 point, base64url). */
data class DeviceKeyRegistration(
    @JvmField val label: String,
    @JvmField val publicKey: String,
) {
    companion object {
        /**
         * publicKey is a string here, while DeviceKeyMaterial holds the key as a byte array. The
         * bytes must therefore be turned into text before they go in.
         */
        @JvmStatic
        fun serializer(): KSerializer<DeviceKeyRegistration> = JsonPayload(
            "DeviceKeyRegistration",
            { o ->
                DeviceKeyRegistration(
                    o.field("label", String.serializer()),
                    o.field("public_key", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "label" to element(value.label, String.serializer()),
                    "public_key" to element(value.publicKey, String.serializer()),
                )
            },
        )
    }
}
