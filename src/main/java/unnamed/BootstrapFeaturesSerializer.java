/*
 * Reads and writes a BootstrapFeatures value with one boolean element, automatic_connection.
 * Decoding loops on g until it returns -1, collecting the value and a bitmask of the elements
 * seen, then builds the object from both. Encoding writes the element through the composite
 * encoder, skipping a false value unless d returns true.
 */
package unnamed;

// Serializer for BootstrapFeatures; its single element is automatic_connection.
public final class BootstrapFeaturesSerializer implements GeneratedSerializerBase {
  public static final BootstrapFeaturesSerializer INSTANCE;
  private static final SerialDescriptorBase descriptor;

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptorBase descriptor = BootstrapFeaturesSerializer.descriptor;
    CompositeDecoderBase decoder2 = decoder.b(descriptor);
    boolean decodeSequentially = true;
    boolean automaticConnection = false;
    // Bit 0 is set once automatic_connection is read; input without that element yields flags 0
    // and the default false.
    int flags = 0;
    while (decodeSequentially) {
      int index = decoder2.g(descriptor);
      if (index != -1) {
        if (index == 0) {
          automaticConnection = decoder2.x(descriptor, 0);
          flags |= 1;
        } else {
          Log2.unknownIndex(index);
          return null;
        }
      } else {
        decodeSequentially = false;
      }
    }
    decoder2.a(descriptor);
    return new BootstrapFeatures(flags, automaticConnection);
  }

  @Override
  public SerialDescriptorBase getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    BootstrapFeatures value2 = (BootstrapFeatures) value;
    value2.getClass();
    boolean automaticConnection = value2.automaticConnection;
    SerialDescriptorBase descriptor = BootstrapFeaturesSerializer.descriptor;
    CompositeEncoderBase encoder2 = encoder.b(descriptor);
    // True is always written; false is written only when d(descriptor) returns true.
    if (encoder2.d(descriptor) || automaticConnection) {
      encoder2.l(descriptor, 0, automaticConnection);
    }
    encoder2.a(descriptor);
  }

  @Override
  public KSerializerBase[] childSerializers() {
    return new KSerializerBase[]{BooleanSerializerAdapter.a};
  }

  static {
    BootstrapFeaturesSerializer serializer = new BootstrapFeaturesSerializer();
    INSTANCE = serializer;
    // INSTANCE is created first because the descriptor is built with it.
    PluginGeneratedSerialDescriptorBase internal = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.account.BootstrapFeatures", serializer, 1);
    internal.k("automatic_connection", true);
    descriptor = internal;
  }
}
