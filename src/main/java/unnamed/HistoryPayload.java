/*
 * Converts a stored history to and from a plain list of strings: serialize takes each HistoryStore
 * entry's text in list order, and deserialize wraps each decoded string back into a HistoryStore.
 * The descriptor is the list-of-strings serializer's own, so the shape the encoder sees matches
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.StringCompanionObject;

/** A stored history as DispatchTask kind 21 writes it: its entries, newest first, as a JSON array of their texts. */
public final class HistoryPayload {
    public static final Companion Companion = new Companion();

    /**
     * Entries must be HistoryStore objects: serialize casts each one and throws ClassCastException
     * on anything else.
     */
    public final List history;

    public HistoryPayload(List history) {
        this.history = history;
    }

    /** The serializer, as the compiled Kotlin companion hands it out. */
    public static final class Companion {
        private Companion() {}

        /**
         * Returns the one shared Serializer instance on every call.
         */
        public KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    private static final class Serializer implements ValueSerializer {
        static final Serializer INSTANCE = new Serializer();
        /**
         * Descriptor, encoding and decoding all go through this one serializer, so they agree on
         * the shape.
         */
        private final KSerializer texts = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));

        @Override
        public SerialDescriptor getDescriptor() {
            return texts.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            List<String> values = new ArrayList<>();
            for (Object entry : ((HistoryPayload) value).history) {
                values.add(((HistoryStore) entry).value);
            }
            // Order is kept, so a history holding texts a and b is written as the two-string list
            // a, b.
            encoder.encoder.encodeSerializableValue(texts, values);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            List<HistoryStore> entries = new ArrayList<>();
            // An empty list decodes to a HistoryPayload with an empty history.
            for (Object text : (List) decoder.decoder.decodeSerializableValue(texts)) {
                entries.add(new HistoryStore((String) text));
            }
            return new HistoryPayload(entries);
        }
    }
}
