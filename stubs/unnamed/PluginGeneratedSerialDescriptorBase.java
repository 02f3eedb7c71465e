/*
 * Adapts kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: the hand-written
 * serializers build a real class descriptor, element by element.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public class PluginGeneratedSerialDescriptorBase extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor implements SerialDescriptorBase {
    public PluginGeneratedSerialDescriptorBase(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    // addElement
    public final void k(String name, boolean optional) {
        addElement(name, optional);
    }
}
