/*
 * Stands in for the kotlinx.serialization holder of a descriptor (a) that withSerialName gives a
 * new serial name.
 */
package unnamed;

public final class SerialDescriptorHolder {
    public final kotlinx.serialization.descriptors.SerialDescriptor a;

    public SerialDescriptorHolder(kotlinx.serialization.descriptors.SerialDescriptor a) {
        this.a = a;
    }
}
