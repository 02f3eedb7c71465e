/*
 * Serializes and deserializes JSON primitive elements for kotlinx.serialization through the single
 * INSTANCE. Decoding needs a JSON decoder, reads one whole element and accepts it only if it is a
 * JsonPrimitive. Encoding delegates to the null serializer for JsonNull and to the literal
 * serializer for every other primitive, which is cast to JsonLiteral.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE;
    public static final SerialDescriptorImpl descriptor;

    static
    {
        JsonPrimitiveSerializer instance = new JsonPrimitiveSerializer();
        INSTANCE = instance;
        descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING, new SerialDescriptor[0]);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = JsonElementSerializersKt.asJsonDecoder(decoder);
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive)element;
        } else {
            String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass());
            int offset = -1;
            String input = null;
            // Only when configuration.f is true does the message carry a minified copy of the
            // rejected element; the offset stays -1 because no input position is passed along.
            if (jsonDecoder.getJson().configuration.f) {
                input = JsonErrors.minify(element.toString(), -1).toString();
            }

            throw new JsonDecodingException(JsonErrors.formatMessage(offset, message, null, null, input));
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonPrimitive primitive = (JsonPrimitive)value;
        // The returned encoder is discarded; the call is made for its check, which fails when the
        // encoder is not a JSON encoder.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        if (primitive instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, (Object)JsonNull.INSTANCE);
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (Object)(JsonLiteral)primitive);
        }

    }
}
