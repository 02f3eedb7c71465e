package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The server's answer to PUT /auth/device-key: the id it gave the registered key (DeviceLoginKeyResponseSerializer). */
public final class DeviceLoginKeyResponse {
    public final String keyId;

    public DeviceLoginKeyResponse(String keyId) {
        this.keyId = keyId;
    }

    /** Deserialization constructor: seen has bit 0 when key_id was read; it is required. */
    public DeviceLoginKeyResponse(int seen, String keyId) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DeviceLoginKeyResponseSerializer.INSTANCE.getDescriptor());
        }
        this.keyId = keyId;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<DeviceLoginKeyResponse> serializer() {
        return (KSerializer) DeviceLoginKeyResponseSerializer.INSTANCE;
    }
}
