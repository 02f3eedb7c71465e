/*
 * Adapts kotlinx.serialization.internal.GeneratedSerializer under its descriptive name: the same
 * class as g72 (childSerializers gives a KSerializer[], which is a KSerializerBase[]).
 */
package unnamed;

public interface GeneratedSerializer extends KSerializer, ValueSerializer, g72 {
}
