/*
 * Adapts kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its descriptive
 * name: the same class as i44 (addElement is the real one).
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public final class PluginGeneratedSerialDescriptor extends i44 implements SerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
