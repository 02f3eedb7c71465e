/*
 * Adapts kotlinx.serialization.descriptors.SerialDescriptor: the app's descriptors are real ones;
 * a and e are the short names some callers give getSerialName and getKind.
 */
package unnamed;

public interface SerialDescriptorBase extends kotlinx.serialization.descriptors.SerialDescriptor {
    // getSerialName
    default String a() {
        return getSerialName();
    }

    // getKind
    default kotlinx.serialization.descriptors.SerialKind e() {
        return getKind();
    }
}
