/*
 * Adapts kotlinx.serialization.descriptors.SerialDescriptor under its descriptive name: the same
 * class as l75.
 */
package unnamed;

public interface SerialDescriptor extends l75 {
}
