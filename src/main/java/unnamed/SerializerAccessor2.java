/*
 * Returns the shared DeviceLoginKeyResponseSerializer instance on every call to serializer.
 */
package unnamed;

/** A kotlinx.serialization.serializer() accessor class */
public final class SerializerAccessor2 {

    public final KSerializerBase serializer() {
        return DeviceLoginKeyResponseSerializer.INSTANCE;
    }
}
