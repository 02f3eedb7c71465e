/*
 * Adapts kotlinx.serialization.KSerializer under another descriptive name: the same class as
 * KSerializer and KSerializerBase.
 */
package unnamed;

public interface ValueSerializer extends KSerializer {
}
