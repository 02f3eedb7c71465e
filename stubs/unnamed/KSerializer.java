/*
 * Adapts kotlinx.serialization.KSerializer under its descriptive name: the same class as KSerializerBase,
 * so a KSerializer[] is a KSerializerBase[] and fits CompositeSerializer.childSerializers.
 */
package unnamed;

public interface KSerializer extends KSerializerBase {
}
