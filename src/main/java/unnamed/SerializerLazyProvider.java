package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class SerializerLazyProvider implements Function0 {
    public final int kind;
    public final i44 owner;

    public SerializerLazyProvider(i44 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        i44 owner = this.owner;
        switch (kind) {
            case 0: {
                CompositeSerializer serializer = owner.b;
                KSerializerBase[] serializers;
                if (serializer != null) {
                    serializers = serializer.childSerializers();
                    if (serializers != null) {
                        return serializers;
                    }
                }
                serializers = un6.b;
                return serializers;
            }
            case 1: {
                CompositeSerializer serializer = owner.b;
                KSerializerBase[] typeSerializers;
                ArrayList descriptors;
                if (serializer != null && (typeSerializers = serializer.typeParametersSerializers()) != null) {
                    descriptors = new ArrayList(typeSerializers.length);
                    for (KSerializerBase typeSerializer : typeSerializers) {
                        descriptors.add(typeSerializer.getDescriptor());
                    }
                } else {
                    descriptors = null;
                }
                return w76.x(descriptors);
            }
            default:
                return ErrorReporter.y(owner, (SerialDescriptorBase[]) owner.j.getValue());
        }
    }
}
