/*
 * Adapts kotlinx.serialization.KSerializer: a KSerializerBase is a real KSerializer. The real
 * serialize/deserialize wrap the real Encoder/Decoder and run the app's hand-written ones.
 */
package unnamed;

public interface KSerializerBase extends kotlinx.serialization.KSerializer<Object> {
    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(new Decoder(decoder));
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new Encoder(encoder), value);
    }
}
