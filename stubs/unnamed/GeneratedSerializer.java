/*
 * Adapts kotlinx.serialization.internal.GeneratedSerializer under its descriptive name: the same
 * class as GeneratedSerializerBase (childSerializers gives a KSerializer[], which is an KSerializerBase[]).
 */
package unnamed;

public interface GeneratedSerializer extends KSerializer, ValueSerializer, GeneratedSerializerBase {
}
