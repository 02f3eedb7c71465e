/*
 * Converts AccountBuilder objects to and from a seven-element structure with
 * kotlinx.serialization. A single shared descriptor, built once in the static block, fixes the
 * element names and indices 0 to 6, and childSerializers, deserialize and serialize all rely on
 * that index order. deserialize reads elements in whatever order the decoder reports them and
 * hands a bitmask of those it saw to the AccountBuilder constructor. serialize skips elements that
 * hold their default values unless output.d returns true.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;

public final class SubscriptionStateSerializer implements GeneratedSerializer {
    public static final SubscriptionStateSerializer INSTANCE = new SubscriptionStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each element is added with the optional flag set to true, so input may lack any of them;
        // the declared count of 7 must match the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.data.model.SubscriptionState", INSTANCE, 7);
        serialDescriptor.addElement("schema_version", true);
        serialDescriptor.addElement("config_revision", true);
        serialDescriptor.addElement("url", true);
        serialDescriptor.addElement("fetched_at", true);
        serialDescriptor.addElement("skipped_count", true);
        serialDescriptor.addElement("user_info", true);
        serialDescriptor.addElement("servers", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyChildSerializers = AccountBuilder.childSerializers;
        // Array position equals element index: 5 is the nullable session token, and 6 is the
        // servers-list serializer taken lazily from AccountBuilder.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SessionTokenSerializer.INSTANCE), (KSerializer) lazyChildSerializers[6].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder2.beginStructure(descriptor2);
        Lazy[] lazyChildSerializers = AccountBuilder.childSerializers;
        int skippedCount = 0;
        boolean reading = true;
        long fetchedAt = 0;
        int schemaVersion = 0;
        long configRevision = 0;
        SessionToken sessionToken = null;
        List list = null;
        String url = null;
        // Bit i is set once element i is read, so input holding only url and servers yields 4 | 64
        // = 68; elements never seen keep their zero or null starting values here.
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    schemaVersion = input.decodeIntElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    configRevision = input.decodeLongElement(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    url = input.decodeStringElement(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    fetchedAt = input.decodeLongElement(descriptor2, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    skippedCount = input.decodeIntElement(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The current value is passed back in, so the decoder can merge or replace it
                    // if the element repeats.
                    sessionToken = (SessionToken) input.decodeNullableSerializableElement(descriptor2, 5, SessionTokenSerializer.INSTANCE, sessionToken);
                    seenMask |= 32;
                    break;
                case 6:
                    list = (List) input.decodeSerializableElement(descriptor2, 6, (KSerializer) lazyChildSerializers[6].getValue(), list);
                    seenMask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 is rejected through throwUnknownField, and no object
                    // is built.
                    SerializationFailures.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure must follow the last decodeElementIndex, because the decoder expects it to
        // pair with beginStructure.
        input.endStructure(descriptor2);
        return new AccountBuilder(seenMask, schemaVersion, configRevision, url, fetchedAt, skippedCount, sessionToken, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AccountBuilder subscriptionState = (AccountBuilder) obj;
        List servers = subscriptionState.servers;
        SessionToken userInfo = subscriptionState.userInfo;
        int skippedCount = subscriptionState.skippedCount;
        long fetchedAt = subscriptionState.fetchedAt;
        String url = subscriptionState.url;
        long configRevision = subscriptionState.configRevision;
        int schemaVersion = subscriptionState.schemaVersion;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        Lazy[] lazyChildSerializers = AccountBuilder.childSerializers;
        // Fields equal to their defaults are written only when the format asks for defaults.
        if (output.d(descriptor2) || schemaVersion != 1) {
            output.u(0, schemaVersion, descriptor2);
        }
        if (output.d(descriptor2) || configRevision != 0L) {
            output.encodeLongElement(descriptor2, 1, configRevision);
        }
        // url is compared by value with the empty string, so an empty url is left out.
        if (output.d(descriptor2) || !Intrinsics.areEqual(url, "")) {
            output.encodeStringElement(descriptor2, 2, url);
        }
        if (output.d(descriptor2) || fetchedAt != 0L) {
            output.encodeLongElement(descriptor2, 3, fetchedAt);
        }
        if (output.d(descriptor2) || skippedCount != 0) {
            output.u(4, skippedCount, descriptor2);
        }
        // A null userInfo is left out; a non-null one goes through the nullable serializer.
        if (output.d(descriptor2) || userInfo != null) {
            output.encodeNullableSerializableElement(descriptor2, 5, SessionTokenSerializer.INSTANCE, userInfo);
        }
        // servers is skipped only when areEqual finds it equal to the EmptyList singleton.
        if (output.d(descriptor2) || !Intrinsics.areEqual(servers, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor2, 6, (KSerializer) lazyChildSerializers[6].getValue(), servers);
        }
        output.endStructure(descriptor2);
    }
}
