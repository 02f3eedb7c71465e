/*
 * Adapts kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its descriptive
 * name: the same class as PluginGeneratedSerialDescriptorBase (addElement is the real one).
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public final class PluginGeneratedSerialDescriptor extends PluginGeneratedSerialDescriptorBase implements SerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
