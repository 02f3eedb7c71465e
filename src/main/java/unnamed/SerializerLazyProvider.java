/*
 * Function0 whose kind picks one of three values computed from the owner descriptor. Kind 0
 * returns the child serializers. Kind 1 collects the descriptors of the type-parameter serializers
 * and passes them to ComposeStatics.x. Any other kind calls ErrorReporter.y with the owner and the
 * value of owner.j.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class SerializerLazyProvider implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptorBase owner;

    public SerializerLazyProvider(PluginGeneratedSerialDescriptorBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PluginGeneratedSerialDescriptorBase owner = this.owner;
        switch (kind) {
            case 0: {
                CompositeSerializer serializer = owner.b;
                KSerializerBase[] serializers;
                // A missing serializer, or a null array from it, falls back to
                // StringResourceHelpers.b rather than returning null.
                if (serializer != null) {
                    serializers = serializer.childSerializers();
                    if (serializers != null) {
                        return serializers;
                    }
                }
                serializers = StringResourceHelpers.b;
                return serializers;
            }
            case 1: {
                CompositeSerializer serializer = owner.b;
                KSerializerBase[] typeSerializers;
                ArrayList descriptors;
                // One descriptor is added per type-parameter serializer, in array order. Without a
                // serializer or without that array, null is passed on to ComposeStatics.x.
                if (serializer != null && (typeSerializers = serializer.typeParametersSerializers()) != null) {
                    descriptors = new ArrayList(typeSerializers.length);
                    for (KSerializerBase typeSerializer : typeSerializers) {
                        descriptors.add(typeSerializer.getDescriptor());
                    }
                } else {
                    descriptors = null;
                }
                return ComposeStatics.x(descriptors);
            }
            default:
                // Every kind other than 0 and 1 lands here, and the cast needs owner.j to hold a
                // SerialDescriptorBase array.
                return ErrorReporter.y(owner, (SerialDescriptorBase[]) owner.j.getValue());
        }
    }
}
