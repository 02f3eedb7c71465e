/*
 * Returns the shared ModelSerializer instance as the serializer on every call.
 */
package unnamed;

public final class SerializerProvider2 {

    public final KSerializer serializer() {

        return ModelSerializer.INSTANCE;
    }
}
