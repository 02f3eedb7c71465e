/*
 * Adapts kotlinx.serialization.descriptors.SerialDescriptor under its descriptive name: the same
 * class as SerialDescriptorBase.
 */
package unnamed;

public interface SerialDescriptor extends SerialDescriptorBase {
}
