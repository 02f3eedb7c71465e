/*
 * Reads and writes PersistedAccountState as a kotlinx.serialization structure of 17 named
 * elements. The static descriptor fixes each element's name, index and optional flag, and
 * childSerializers, the decode switch, the encode calls and the PersistedAccountState constructor
 * all follow that same index order, so a new element must go at the same position in every one of
 * them. deserialize accepts elements in any order and records which ones were present in a bitmask
 * passed to the constructor. serialize always writes installId and writes every other element only
 * when the encoder wants defaults or the value differs from its default.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;

public final class PersistedAccountStateSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor built below refers back to it as its generated
     * serializer.
     */
    public static final PersistedAccountStateSerializer INSTANCE = new PersistedAccountStateSerializer();
    /**
     * Built once in the static block and returned by getDescriptor, so every encode and decode
     * uses the same element table.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The 17 must equal the number of addElement calls below and the highest switch case plus
        // one.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.account.PersistedAccountState", INSTANCE, 17);
        // The boolean is the optional flag: every element except installId is marked optional, so
        // input may leave it out.
        pluginDescriptor.addElement("tokens", true);
        pluginDescriptor.addElement("customer", true);
        // installId is the only required element; deserialize reads it as a plain string and
        // serialize always writes it.
        pluginDescriptor.addElement("installId", false);
        pluginDescriptor.addElement("deviceId", true);
        pluginDescriptor.addElement("deviceToken", true);
        pluginDescriptor.addElement("bootstrap", true);
        pluginDescriptor.addElement("legacyPurged", true);
        pluginDescriptor.addElement("pendingConnectionAttemptId", true);
        pluginDescriptor.addElement("completedRewardIntent", true);
        pluginDescriptor.addElement("loginKeyId", true);
        pluginDescriptor.addElement("loginKeyRef", true);
        pluginDescriptor.addElement("identity_state", true);
        pluginDescriptor.addElement("identities", true);
        pluginDescriptor.addElement("verification", true);
        pluginDescriptor.addElement("quickEpoch", true);
        pluginDescriptor.addElement("quickFlows", true);
        pluginDescriptor.addElement("quickCleanup", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = PersistedAccountState.lazySerializers;
        // One serializer per element in index order; optional reference elements are wrapped with
        // EmptyBase.nullable, while the list elements 12, 15 and 16 take theirs from
        // PersistedAccountState.lazySerializers, the same lazies that deserialize and serialize
        // use.
        return new KSerializer[]{EmptyBase.nullable(AccountResponseSerializer.INSTANCE), EmptyBase.nullable(DeviceInfoSerializer.INSTANCE), StringSerializer.INSTANCE, EmptyBase.nullable(StringSerializer.INSTANCE), EmptyBase.nullable(StringSerializer.INSTANCE), EmptyBase.nullable(BootstrapV1Serializer.INSTANCE), BooleanSerializer.INSTANCE, EmptyBase.nullable(StringSerializer.INSTANCE), EmptyBase.nullable(StringSerializer.INSTANCE), EmptyBase.nullable(StringSerializer.INSTANCE), EmptyBase.nullable(StringSerializer.INSTANCE), EmptyBase.nullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[12].getValue(), VerificationStateSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) lazySerializers[15].getValue(), (KSerializer) lazySerializers[16].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DecoderScope scope = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PersistedAccountState.lazySerializers;
        // i is the presence mask: bit n is set once element n has been read, so input holding only
        // installId and deviceId gives 4 | 8 = 12.
        int i = 0;
        boolean legacyPurged = false;
        AccountResponse tokens = null;
        DeviceInfo customer = null;
        BootstrapConfig bootstrap = null;
        String deviceId = null;
        String deviceToken = null;
        String installId = null;
        String pendingConnectionAttemptId = null;
        String completedRewardIntent = null;
        String loginKeyId = null;
        String loginKeyRef = null;
        String identityState = null;
        List quickCleanup = null;
        List identities = null;
        VerificationState verification = null;
        List quickFlows = null;
        // Locals start at null, false or 0, so elements missing from the input reach the
        // constructor with these values and with their mask bits clear.
        long quickEpoch = 0;
        boolean reading = true;
        // Elements arrive in whatever order decodeElementIndex reports; each case decodes one
        // element and sets its own bit.
        while (reading) {
            int index = scope.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value, so a repeated element
                    // is resolved against the earlier one by the decoder.
                    tokens = (AccountResponse) scope.decodeNullableSerializableElement(serialDescriptor, 0, AccountResponseSerializer.INSTANCE, tokens);
                    i |= 1;
                    break;
                case 1:
                    customer = (DeviceInfo) scope.decodeNullableSerializableElement(serialDescriptor, 1, DeviceInfoSerializer.INSTANCE, customer);
                    i |= 2;
                    break;
                case 2:
                    installId = scope.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    deviceId = (String) scope.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceId);
                    i |= 8;
                    break;
                case 4:
                    deviceToken = (String) scope.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceToken);
                    i |= 16;
                    break;
                case 5:
                    bootstrap = (BootstrapConfig) scope.decodeNullableSerializableElement(serialDescriptor, 5, BootstrapV1Serializer.INSTANCE, bootstrap);
                    i |= 32;
                    break;
                case 6:
                    legacyPurged = scope.decodeBooleanElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    pendingConnectionAttemptId = (String) scope.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, pendingConnectionAttemptId);
                    i |= 128;
                    break;
                case 8:
                    completedRewardIntent = (String) scope.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, completedRewardIntent);
                    i |= 256;
                    break;
                case 9:
                    loginKeyId = (String) scope.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, loginKeyId);
                    i |= 512;
                    break;
                case 10:
                    loginKeyRef = (String) scope.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, loginKeyRef);
                    i |= 1024;
                    break;
                case 11:
                    identityState = (String) scope.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, identityState);
                    i |= 2048;
                    break;
                case 12:
                    // Elements 12 to 16 use the non-nullable decode calls, matching their
                    // non-nullable child serializers.
                    identities = (List) scope.decodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), identities);
                    i |= 4096;
                    break;
                case 13:
                    verification = (VerificationState) scope.decodeSerializableElement(serialDescriptor, 13, VerificationStateSerializer.INSTANCE, verification);
                    i |= 8192;
                    break;
                case 14:
                    quickEpoch = scope.decodeLongElement(serialDescriptor, 14);
                    i |= 16384;
                    break;
                case 15:
                    quickFlows = (List) scope.decodeSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), quickFlows);
                    i |= 32768;
                    break;
                case 16:
                    quickCleanup = (List) scope.decodeSerializableElement(serialDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), quickCleanup);
                    i |= 65536;
                    break;
                default:
                    // An index outside 0 to 16 goes to throwUnknownIndex; the null return only
                    // ends the method if that call returns.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // The structure is closed after the loop and before the object is built, so the decoder
        // finishes reading first.
        scope.endStructure(serialDescriptor);
        // The mask comes first, followed by the values in element index order.
        return new PersistedAccountState(i, tokens, customer, installId, deviceId, deviceToken, bootstrap, legacyPurged, pendingConnectionAttemptId, completedRewardIntent, loginKeyId, loginKeyRef, identityState, identities, verification, quickEpoch, quickFlows, quickCleanup);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast requires obj to be a PersistedAccountState; any other type fails with a
        // ClassCastException.
        PersistedAccountState persistedAccountState = (PersistedAccountState) obj;
        List quickCleanup = persistedAccountState.quickCleanup;
        List quickFlows = persistedAccountState.quickFlows;
        long quickEpoch = persistedAccountState.quickEpoch;
        VerificationState verification = persistedAccountState.verification;
        List identities = persistedAccountState.identities;
        String identityState = persistedAccountState.identityState;
        DeviceInfo customer = persistedAccountState.customer;
        AccountResponse tokens = persistedAccountState.tokens;
        SerialDescriptor serialDescriptor = descriptor;
        EncoderScope scope = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PersistedAccountState.lazySerializers;
        // An optional element is written when encodesDefaults is true for this descriptor or its
        // value differs from its default, here null; an omitted element comes back from
        // deserialize as that local's starting value.
        if (scope.encodesDefaults(serialDescriptor) || tokens != null) {
            scope.encodeNullableSerializableElement(serialDescriptor, 0, AccountResponseSerializer.INSTANCE, tokens);
        }
        if (scope.encodesDefaults(serialDescriptor) || customer != null) {
            scope.encodeNullableSerializableElement(serialDescriptor, 1, DeviceInfoSerializer.INSTANCE, customer);
        }
        String loginKeyRef = persistedAccountState.loginKeyRef;
        String loginKeyId = persistedAccountState.loginKeyId;
        String completedRewardIntent = persistedAccountState.completedRewardIntent;
        String pendingConnectionAttemptId = persistedAccountState.pendingConnectionAttemptId;
        boolean legacyPurged = persistedAccountState.legacyPurged;
        BootstrapConfig bootstrap = persistedAccountState.bootstrap;
        String deviceToken = persistedAccountState.deviceToken;
        String deviceId = persistedAccountState.deviceId;
        // installId has no default check, so it is written every time.
        scope.encodeStringElement(serialDescriptor, 2, persistedAccountState.installId);
        if (scope.encodesDefaults(serialDescriptor) || deviceId != null) {
            scope.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceId);
        }
        if (scope.encodesDefaults(serialDescriptor) || deviceToken != null) {
            scope.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceToken);
        }
        if (scope.encodesDefaults(serialDescriptor) || bootstrap != null) {
            scope.encodeNullableSerializableElement(serialDescriptor, 5, BootstrapV1Serializer.INSTANCE, bootstrap);
        }
        // legacyPurged defaults to false, so it is skipped unless true.
        if (scope.encodesDefaults(serialDescriptor) || legacyPurged) {
            scope.encodeBooleanElement(serialDescriptor, 6, legacyPurged);
        }
        if (scope.encodesDefaults(serialDescriptor) || pendingConnectionAttemptId != null) {
            scope.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, pendingConnectionAttemptId);
        }
        if (scope.encodesDefaults(serialDescriptor) || completedRewardIntent != null) {
            scope.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, completedRewardIntent);
        }
        if (scope.encodesDefaults(serialDescriptor) || loginKeyId != null) {
            scope.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, loginKeyId);
        }
        if (scope.encodesDefaults(serialDescriptor) || loginKeyRef != null) {
            scope.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, loginKeyRef);
        }
        if (scope.encodesDefaults(serialDescriptor) || identityState != null) {
            scope.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, identityState);
        }
        // The lists default to the empty list; under List equality any empty list matches
        // EmptyList.INSTANCE and is skipped.
        if (scope.encodesDefaults(serialDescriptor) || !Intrinsics.areEqual(identities, EmptyList.INSTANCE)) {
            scope.encodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), identities);
        }
        // verification is skipped only when it equals a freshly built VerificationState under its
        // own equals.
        if (scope.encodesDefaults(serialDescriptor) || !Intrinsics.areEqual(verification, new VerificationState())) {
            scope.encodeSerializableElement(serialDescriptor, 13, VerificationStateSerializer.INSTANCE, verification);
        }
        // quickEpoch defaults to 0, so zero is left out unless defaults are requested.
        if (scope.encodesDefaults(serialDescriptor) || quickEpoch != 0) {
            scope.encodeLongElement(serialDescriptor, 14, quickEpoch);
        }
        if (scope.encodesDefaults(serialDescriptor) || !Intrinsics.areEqual(quickFlows, EmptyList.INSTANCE)) {
            scope.encodeSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), quickFlows);
        }
        if (scope.encodesDefaults(serialDescriptor) || !Intrinsics.areEqual(quickCleanup, EmptyList.INSTANCE)) {
            scope.encodeSerializableElement(serialDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), quickCleanup);
        }
        // endStructure closes the structure opened by beginStructure; every element write must
        // happen between the two.
        scope.endStructure(serialDescriptor);
    }
}
