/*
 * Adapts kotlinx.serialization.descriptors.SerialDescriptor: the app's descriptors are real ones.
 */
package unnamed;

public interface l75 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
