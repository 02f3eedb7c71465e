/*
 * Serializer contract that exposes child serializers and, unless an implementation overrides the
 * default, reports no type-parameter serializers.
 */
package unnamed;

public interface CompositeSerializer extends KSerializerBase, kotlinx.serialization.internal.GeneratedSerializer<Object> {
    KSerializerBase[] childSerializers();

    default KSerializerBase[] typeParametersSerializers() {
        return Lists.EMPTY;
    }
}
