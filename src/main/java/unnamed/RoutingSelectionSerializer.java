/*
 * Serializes RoutingSelection with kotlinx.serialization as four optional elements: selected
 * service ids, service facets, applications and domains. Both directions share one static
 * descriptor and take the element serializers lazily from RoutingSelection.$childSerializers at
 * indexes 0 to 3. Decoding reads elements in whatever order the decoder reports them, marks each
 * one seen in a bit mask and passes that mask to the RoutingSelection constructor. Encoding skips
 * an element that equals its empty list or map unless composite.d returns true.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;

public final class RoutingSelectionSerializer implements GeneratedSerializer {
    public static final RoutingSelectionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        RoutingSelectionSerializer instance = new RoutingSelectionSerializer();
        INSTANCE = instance;
        // The element count 4 must match the four addElement calls that follow, and each element
        // is marked optional, so input that lacks a field can still be decoded.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.data.routing.RoutingSelection", instance, 4);
        serialDescriptor.addElement("selected_service_ids", true);
        serialDescriptor.addElement("service_facets", true);
        serialDescriptor.addElement("applications", true);
        serialDescriptor.addElement("domains", true);
        descriptor = (SerialDescriptor)serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazies = RoutingSelection.$childSerializers;
        // The array order matches the element indexes, so entry i of the result serializes element
        // i of the descriptor.
        return (KSerializer[])(new KSerializer[]{(KSerializer)lazies[0].getValue(), (KSerializer)lazies[1].getValue(), (KSerializer)lazies[2].getValue(), (KSerializer)lazies[3].getValue()});
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazies = RoutingSelection.$childSerializers;
        // Each local starts as null and the mask as 0, so a field that never appears keeps null
        // and its bit stays clear.
        boolean reading = true;
        int mask = 0;
        List selectedServiceIds = null;
        Map serviceFacets = null;
        List applications = null;
        List domains = null;

        while(reading) {
            // An index of -1 is the decoder's signal that no elements remain, and any index above
            // 3 goes to throwUnknownField.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                Log2.throwUnknownField(index);
                                return null;
                            }

                            // The previous value is passed in, so the decoder can merge or replace
                            // a field that appears twice; bit 8 marks domains, as bits 1, 2 and 4
                            // mark the other three fields.
                            domains = (List)composite.decodeSerializableElement(serialDescriptor, 3, (KSerializer)lazies[3].getValue(), domains);
                            mask |= 8;
                        } else {
                            applications = (List)composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer)lazies[2].getValue(), applications);
                            mask |= 4;
                        }
                    } else {
                        serviceFacets = (Map)composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer)lazies[1].getValue(), serviceFacets);
                        mask |= 2;
                    }
                } else {
                    selectedServiceIds = (List)composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer)lazies[0].getValue(), selectedServiceIds);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }

        composite.endStructure(serialDescriptor);
        // For input holding only applications and domains, the mask ends as 4 | 8 = 12 and the
        // other two fields arrive as null.
        return new RoutingSelection(mask, selectedServiceIds, serviceFacets, applications, domains);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RoutingSelection selection = (RoutingSelection)value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazies = RoutingSelection.$childSerializers;
        // Fields equal to their empty defaults are skipped unless defaults must be encoded.
        if (composite.d(serialDescriptor) || !Intrinsics.areEqual(selection.selectedServiceIds, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer)lazies[0].getValue(), selection.selectedServiceIds);
        }

        if (composite.d(serialDescriptor) || !Intrinsics.areEqual(selection.serviceFacets, EmptyMap.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer)lazies[1].getValue(), selection.serviceFacets);
        }

        if (composite.d(serialDescriptor) || !Intrinsics.areEqual(selection.applications, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer)lazies[2].getValue(), selection.applications);
        }

        if (composite.d(serialDescriptor) || !Intrinsics.areEqual(selection.domains, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 3, (KSerializer)lazies[3].getValue(), selection.domains);
        }

        composite.endStructure(serialDescriptor);
    }
}
