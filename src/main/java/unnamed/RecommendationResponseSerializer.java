/*
 * Encodes and decodes RecommendationResponse through a six-element descriptor in the
 * generated-serializer pattern. The static block creates the single INSTANCE and the descriptor.
 * childSerializers, deserialize and serialize all address fields by index 0 to 5, so the order of
 * the k calls, the serializer array and both code paths must stay aligned.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;

public final class RecommendationResponseSerializer implements GeneratedSerializerBase {
   public static final RecommendationResponseSerializer INSTANCE;
   private static final SerialDescriptorBase descriptor;

   static {
      RecommendationResponseSerializer serializer = new RecommendationResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptorBase generatedDescriptor = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.account.RecommendationResponse", serializer, 6);
      // Each k call registers the next index, so schema_version is 0 and candidates is 5; all six
      // pass false.
      generatedDescriptor.k("schema_version", false);
      generatedDescriptor.k("config_revision", false);
      generatedDescriptor.k("generated_at", false);
      generatedDescriptor.k("valid_until", false);
      generatedDescriptor.k("source", false);
      generatedDescriptor.k("candidates", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializerBase[] childSerializers() {
      Lazy[] childSerializers = RecommendationResponse.childSerializers;
      StringSerializerAdapter stringSerializer = StringSerializerAdapter.a;
      LongSerializerAdapter longSerializer = LongSerializerAdapter.a;
      // One serializer per index: 0 int, 1 long, 2 to 4 strings, and 5 the candidates serializer
      // taken lazily from RecommendationResponse.childSerializers.
      KSerializerBase[] serializers = new KSerializerBase[]{IntSerializerAdapter.a, longSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializerBase)childSerializers[5].getValue()};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptorBase desc = descriptor;
      CompositeDecoderBase dec = decoder.b(desc);
      Lazy[] childSerializers = RecommendationResponse.childSerializers;
      // Fields absent from the input keep 0, 0L or null.
      long configRevision = 0L;
      // Bit n is set once field n is read. For example, reading only schema_version and source
      // gives 1 | 16 = 17. The mask is passed to the constructor along with the values.
      int seenFields = 0;
      int schemaVersion = 0;
      Object generatedAt = null;
      Object validUntil = null;
      Object source = null;
      Object candidates = null;
      boolean reading = true;

      while(reading) {
         // -1 ends the structure. An index outside 0 to 5 goes to UnknownFieldErrors.d and the method yields
         // null.
         int index = dec.g(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            schemaVersion = dec.q(desc, 0);
            seenFields |= 1;
            break;
         case 1:
            configRevision = dec.C(desc, 1);
            seenFields |= 2;
            break;
         case 2:
            generatedAt = dec.l(desc, 2);
            seenFields |= 4;
            break;
         case 3:
            validUntil = dec.l(desc, 3);
            seenFields |= 8;
            break;
         case 4:
            source = dec.l(desc, 4);
            seenFields |= 16;
            break;
         case 5:
            // The current candidates value, null before the first read, is handed back to the
            // decoder.
            candidates = dec.p(desc, 5, (KSerializerBase)childSerializers[5].getValue(), candidates);
            seenFields |= 32;
            break;
         default:
            UnknownFieldErrors.d(index);
            return null;
         }
      }

      // Reached only after -1; the early return for an unknown index skips this call.
      dec.a(desc);
      // The three Object locals are cast to String and candidates to List here.
      return new RecommendationResponse(seenFields, schemaVersion, configRevision, (String)generatedAt, (String)validUntil, (String)source, (List)candidates);
   }

   @Override
   public final SerialDescriptorBase getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RecommendationResponse obj = (RecommendationResponse)value;
      SerialDescriptorBase desc = descriptor;
      CompositeEncoderBase enc = encoder.b(desc);
      Lazy[] childSerializers = RecommendationResponse.childSerializers;
      // All six fields are written every time, in index order. u takes the value before the
      // descriptor, unlike the other calls.
      enc.u(0, obj.schemaVersion, desc);
      enc.h(desc, 1, obj.configRevision);
      enc.v(desc, 2, obj.generatedAt);
      enc.v(desc, 3, obj.validUntil);
      enc.v(desc, 4, obj.source);
      enc.m(desc, 5, (KSerializerBase)childSerializers[5].getValue(), obj.candidates);
      enc.a(desc);
   }
}
