/*
 * Adapts kotlinx.serialization.internal.GeneratedSerializer: a hand-written class serializer is
 * a real GeneratedSerializer, so its descriptor knows the element serializers.
 */
package unnamed;

public interface GeneratedSerializerBase extends KSerializerBase, kotlinx.serialization.internal.GeneratedSerializer<Object> {
    @Override
    KSerializerBase[] childSerializers();
}
