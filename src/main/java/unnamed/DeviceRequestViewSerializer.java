/*
 * Converts DeviceRequestView objects to and from a kotlinx.serialization structure of eight named
 * elements. A static descriptor fixes the element names and indexes. childSerializers gives the
 * element types in that same index order, and serialize and deserialize both address elements by
 * those indexes, so all three must stay aligned. Decoding takes elements in whatever order the
 * decoder reports them and records which ones arrived in a bitmask, which it hands to the view's
 * constructor.
 */
package unnamed;

public final class DeviceRequestViewSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created first in the static block because the descriptor is built with a
     * reference to it.
     */
    public static final DeviceRequestViewSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new DeviceRequestViewSerializer();
        // The element count 8 must equal the number of addElement calls below. Each element's
        // position in this sequence is the index that every encode and decode call in this class
        // uses. The false argument marks each element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.account.DeviceRequestView", INSTANCE, 8);
        generatedDescriptor.addElement("request_id", false);
        generatedDescriptor.addElement("user_code", false);
        generatedDescriptor.addElement("target_kind", false);
        generatedDescriptor.addElement("contract", false);
        generatedDescriptor.addElement("origin", false);
        generatedDescriptor.addElement("label", false);
        generatedDescriptor.addElement("expires_at", false);
        generatedDescriptor.addElement("status", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i must hold the serializer for descriptor element i. Only slot 3, contract, is an
        // int; the other seven are strings.
        KSerializer[] serializers = new KSerializer[8];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;
        serializers[2] = StringSerializer.INSTANCE;
        serializers[3] = IntSerializer.INSTANCE;
        serializers[4] = StringSerializer.INSTANCE;
        serializers[5] = StringSerializer.INSTANCE;
        serializers[6] = StringSerializer.INSTANCE;
        serializers[7] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // A field whose element never arrives stays null, or 0 for contract.
        String requestId = null;
        String userCode = null;
        String targetKind = null;
        String origin = null;
        String label = null;
        String expiresAt = null;
        String status = null;
        int contract = 0;
        // Bit i is set when element i is read. A payload with all eight elements leaves seen at
        // 255, and one missing only label (index 5) leaves 255 - 32 = 223.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure and 0 to 7 select an element. A repeated index overwrites the
            // earlier value and sets the same bit again.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    requestId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    userCode = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    targetKind = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    contract = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    origin = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    label = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    expiresAt = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    status = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                default:
                    // An index outside -1 to 7 is reported to SerializationErrors. If that call
                    // returns, the method yields null without calling endStructure.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DeviceRequestView(seen, requestId, userCode, targetKind, contract, origin, label, expiresAt, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not a DeviceRequestView fails this cast with ClassCastException.
        DeviceRequestView view = (DeviceRequestView) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All eight elements are written on every call, in index order, and none of the string
        // fields is checked for null first.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, view.requestId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, view.userCode);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, view.targetKind);
        compositeEncoder.u(3, view.contract, serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, view.origin);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, view.label);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, view.expiresAt);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, view.status);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
