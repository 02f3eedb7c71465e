/*
 * Converts LoginRequestStarted to and from an encoded form through a six-element descriptor built
 * once at class load. deserialize takes elements in whatever order the decoder returns them and
 * records each one as a bit in a mask handed to the constructor. serialize writes all six in index
 * order.
 */
package unnamed;

public final class LoginRequestStartedSerializer implements GeneratedSerializerBase {
   public static final LoginRequestStartedSerializer INSTANCE = new LoginRequestStartedSerializer();
   private static final SerialDescriptorBase descriptor;

   static {
      // This order fixes indices 0 to 5, which deserialize, serialize and childSerializers all
      // use, so any change must be made in all three.
      PluginGeneratedSerialDescriptorBase builder = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.account.LoginRequestStarted", INSTANCE, 6);
      builder.k("request_id", false);
      builder.k("user_code", false);
      builder.k("verification_uri", false);
      builder.k("expires_at", false);
      builder.k("interval_seconds", false);
      builder.k("device_grant", false);
      descriptor = builder;
   }

   @Override
   public final KSerializerBase[] childSerializers() {
      StringSerializerAdapter stringSerializer = StringSerializerAdapter.a;
      // Only interval_seconds at index 4 is an int; the rest are strings.
      return new KSerializerBase[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializerAdapter.a, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptorBase serialDescriptor = descriptor;
      CompositeDecoderBase input = decoder.b(serialDescriptor);
      int running = 1;
      // Bit n marks element n as read. All six give 63, and only request_id and user_code give 3.
      int mask = 0;
      int intervalSeconds = 0;
      String requestId = null;
      String userCode = null;
      String verificationUri = null;
      String expiresAt = null;
      String deviceGrant = null;

      while(running != 0) {
         // g yields the next element index, or -1, which ends the loop.
         int index = input.g(serialDescriptor);
         switch(index) {
         case -1:
            running = 0;
            break;
         case 0:
            requestId = input.l(serialDescriptor, 0);
            mask |= 1;
            break;
         case 1:
            userCode = input.l(serialDescriptor, 1);
            mask |= 2;
            break;
         case 2:
            verificationUri = input.l(serialDescriptor, 2);
            mask |= 4;
            break;
         case 3:
            expiresAt = input.l(serialDescriptor, 3);
            mask |= 8;
            break;
         case 4:
            intervalSeconds = input.q(serialDescriptor, 4);
            mask |= 16;
            break;
         case 5:
            deviceGrant = input.l(serialDescriptor, 5);
            mask |= 32;
            break;
         default:
            // An index outside 0 to 5 goes to UnknownFieldErrors.d, and null is returned without
            // calling a.
            UnknownFieldErrors.d(index);
            return null;
         }
      }

      // Closes the structure opened by decoder.b once every element has been read.
      input.a(serialDescriptor);
      return new LoginRequestStarted(mask, requestId, userCode, verificationUri, expiresAt, intervalSeconds, deviceGrant);
   }

   @Override
   public final SerialDescriptorBase getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LoginRequestStarted request = (LoginRequestStarted)value;
      // getClass throws NullPointerException for a null value before anything is written.
      request.getClass();
      SerialDescriptorBase serialDescriptor = descriptor;
      CompositeEncoderBase output = encoder.b(serialDescriptor);
      output.v(serialDescriptor, 0, request.requestId);
      output.v(serialDescriptor, 1, request.userCode);
      output.v(serialDescriptor, 2, request.verificationUri);
      output.v(serialDescriptor, 3, request.expiresAt);
      // u takes the index before the value, unlike v.
      output.u(4, request.intervalSeconds, serialDescriptor);
      output.v(serialDescriptor, 5, request.deviceGrant);
      output.a(serialDescriptor);
   }
}
