/*
 * Converts SignalPresentation objects to and from a structured encoding through a fixed
 * twelve-element descriptor, built once when the class loads. childSerializers, deserialize and
 * serialize share one element order. Elements 0 to 2 and 4 are strings, 3 and 9 are booleans, 5
 * and 6 are nullable countries, 7, 8 and 11 are nullable strings, and 10 is a nullable Long.
 * Decoding accepts elements in any order and records which ones arrived in a bitmask handed to the
 * constructor, while encoding writes all twelve in index order.
 */
package unnamed;

public final class SignalPresentationSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, which is also passed to the descriptor it describes.
     */
    public static final SignalPresentationSerializer INSTANCE = new SignalPresentationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count, matching the twelve addElement calls below,
        // each of which passes false.
        PluginGeneratedSerialDescriptor classSerialDescImpl = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.ui.signal.SignalPresentation", INSTANCE, 12);
        // Names are added in index order, so their position here fixes each element's index.
        classSerialDescImpl.addElement("phase", false);
        classSerialDescImpl.addElement("statusKey", false);
        classSerialDescImpl.addElement("statusTone", false);
        classSerialDescImpl.addElement("protected", false);
        classSerialDescImpl.addElement("scopeKey", false);
        classSerialDescImpl.addElement("selectedCountry", false);
        classSerialDescImpl.addElement("actualCountry", false);
        classSerialDescImpl.addElement("action", false);
        classSerialDescImpl.addElement("actionKey", false);
        classSerialDescImpl.addElement("actionEnabled", false);
        classSerialDescImpl.addElement("remainingBytes", false);
        classSerialDescImpl.addElement("reason", false);
        descriptor = classSerialDescImpl;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Entries line up with element indices 0 to 11; the same Country and String serializers
        // are wrapped as nullable separately for each nullable slot.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        CountrySerializer countrySerializer = CountrySerializer.INSTANCE;
        ValueSerializer nullableSerializer = EmptyBase.nullable(countrySerializer);
        ValueSerializer nullableSerializer2 = EmptyBase.nullable(countrySerializer);
        ValueSerializer nullableSerializer3 = EmptyBase.nullable(stringSerializer);
        ValueSerializer nullableSerializer4 = EmptyBase.nullable(stringSerializer);
        ValueSerializer nullableSerializer5 = EmptyBase.nullable(LongValueSerializer.INSTANCE);
        ValueSerializer nullableSerializer6 = EmptyBase.nullable(stringSerializer);
        return new ValueSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanValueSerializer.INSTANCE, stringSerializer, nullableSerializer, nullableSerializer2, nullableSerializer3, nullableSerializer4, BooleanValueSerializer.INSTANCE, nullableSerializer5, nullableSerializer6};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = SignalPresentationSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Every field starts at null or false, so an element missing from the input reaches the
        // constructor with that default and with its mask bit clear.
        String reason = null;
        Long remainingBytes = null;
        boolean decoding = true;
        String actionKey = null;
        int mask = 0;
        String phase = null;
        String statusKey = null;
        String statusTone = null;
        boolean isProtected = false;
        String scopeKey = null;
        Country selectedCountry = null;
        Country actualCountry = null;
        String action = null;
        boolean actionEnabled = false;
        while (decoding) {
            // -1 ends the loop, and each other index k decodes element k and sets bit 1 << k in
            // mask; for example, input carrying only phase and reason leaves mask at 0x1 | 0x800 =
            // 0x801.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    phase = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    statusKey = beginStructure.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    statusTone = beginStructure.decodeStringElement(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    isProtected = beginStructure.decodeBooleanElement(descriptor2, 3);
                    mask |= 8;
                    break;
                case 4:
                    scopeKey = beginStructure.decodeStringElement(descriptor2, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    // Nullable elements receive the value already held as their previous value; a
                    // repeated element overwrites it, and its mask bit stays set.
                    selectedCountry = (Country) beginStructure.decodeNullableElement(descriptor2, 5, CountrySerializer.INSTANCE, selectedCountry);
                    mask |= 0x20;
                    break;
                case 6:
                    actualCountry = (Country) beginStructure.decodeNullableElement(descriptor2, 6, CountrySerializer.INSTANCE, actualCountry);
                    mask |= 0x40;
                    break;
                case 7:
                    action = (String) beginStructure.decodeNullableElement(descriptor2, 7, StringSerializer.INSTANCE, action);
                    mask |= 0x80;
                    break;
                case 8:
                    actionKey = (String) beginStructure.decodeNullableElement(descriptor2, 8, StringSerializer.INSTANCE, actionKey);
                    mask |= 0x100;
                    break;
                case 9:
                    actionEnabled = beginStructure.decodeBooleanElement(descriptor2, 9);
                    mask |= 0x200;
                    break;
                case 10:
                    remainingBytes = (Long) beginStructure.decodeNullableElement(descriptor2, 10, LongValueSerializer.INSTANCE, remainingBytes);
                    mask |= 0x400;
                    break;
                case 11:
                    reason = (String) beginStructure.decodeNullableElement(descriptor2, 11, StringSerializer.INSTANCE, reason);
                    mask |= 0x800;
                    break;
                default:
                    // An unknown index is reported and the method returns null at once, without
                    // ending the structure or building an object.
                    Log2.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask is passed ahead of the twelve values, with one bit per element index.
        return new SignalPresentation(mask, phase, statusKey, statusTone, isProtected, scopeKey, selectedCountry, actualCountry, action, actionKey, actionEnabled, remainingBytes, reason);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any other type.
        SignalPresentation presentation = (SignalPresentation) obj;
        SerialDescriptor descriptor2 = SignalPresentationSerializer.descriptor;
        EncoderScope beginStructure = encoder.beginStructure(descriptor2);
        // Fields a through l are written as elements 0 through 11 in order, matching the names
        // added in the static block.
        beginStructure.encodeStringElement(descriptor2, 0, presentation.a);
        beginStructure.encodeStringElement(descriptor2, 1, presentation.b);
        beginStructure.encodeStringElement(descriptor2, 2, presentation.c);
        beginStructure.encodeBooleanElement(descriptor2, 3, presentation.d);
        beginStructure.encodeStringElement(descriptor2, 4, presentation.e);
        CountrySerializer countrySerializer = CountrySerializer.INSTANCE;
        // Nullable elements go through encodeNullableElement with their serializer, even when the
        // field is null.
        beginStructure.encodeNullableElement(descriptor2, 5, countrySerializer, presentation.f);
        beginStructure.encodeNullableElement(descriptor2, 6, countrySerializer, presentation.g);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableElement(descriptor2, 7, stringSerializer, presentation.h);
        beginStructure.encodeNullableElement(descriptor2, 8, stringSerializer, presentation.i);
        beginStructure.encodeBooleanElement(descriptor2, 9, presentation.j);
        beginStructure.encodeNullableElement(descriptor2, 10, LongValueSerializer.INSTANCE, presentation.k);
        beginStructure.encodeNullableElement(descriptor2, 11, stringSerializer, presentation.l);
        beginStructure.endStructure(descriptor2);
    }
}
