/*
 * Adapts kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its descriptive
 * name (the same class as PluginGeneratedSerialDescriptorBase): element adds an element.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public class SerialDescriptorBuilder extends PluginGeneratedSerialDescriptorBase {
    public SerialDescriptorBuilder(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void element(String name, boolean optional) {
        k(name, optional);
    }
}
