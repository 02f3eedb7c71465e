/*
 * Adapts kotlinx.serialization.KSerializer under its descriptive name: the same class as ow2,
 * so a KSerializer[] is an ow2[] and fits CompositeSerializer.childSerializers.
 */
package unnamed;

public interface KSerializer extends ow2 {
}
