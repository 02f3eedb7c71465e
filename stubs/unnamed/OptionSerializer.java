/*
 * Stands in for the serializer of a payload that was not recovered (ValueFactory's lists and maps
 * of it name it OptionSerializer): the payload is kept as the JSON element it came as.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

public final class OptionSerializer implements KSerializer {
    public static final OptionSerializer INSTANCE = new OptionSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonElement.Companion.serializer().getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return JsonElement.Companion.serializer().deserialize(decoder.decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonElement.Companion.serializer().serialize(encoder.encoder, (JsonElement) value);
    }
}
