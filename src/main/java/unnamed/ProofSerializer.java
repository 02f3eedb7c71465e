/*
 * Serializer for DeviceKeyResponse built on a six-element descriptor of five required strings and
 * one nullable optional string at index 4. deserialize loops over the element indices the decoder
 * reports, storing each value and setting its bit in a mask. It then passes the mask and values to
 * the DeviceKeyResponse constructor. serialize writes the elements in index order and writes
 * element 4 only when compositeEncoder.d(descriptor) returns true or the value is non-null.
 */
package unnamed;

public final class ProofSerializer implements GeneratedSerializer {
  public static final ProofSerializer INSTANCE = new ProofSerializer();
  private static final SerialDescriptor descriptor;

  static {
    // Six elements are declared, and only proof_identity_id is flagged optional with true.
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("", INSTANCE, 6);
    pluginDescriptor.addElement("", false);
    pluginDescriptor.addElement("customer_id", false);
    pluginDescriptor.addElement("operation_digest", false);
    pluginDescriptor.addElement("expires_at", false);
    pluginDescriptor.addElement("proof_identity_id", true);
    pluginDescriptor.addElement("proof_kind", false);
    descriptor = pluginDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order must match the descriptor indices; only index 4 is wrapped as nullable.
    return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, EmptyBase.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    boolean decoding = true;
    int mask = 0;
    String header = null;
    String customerId = null;
    String operationDigest = null;
    String expiresAt = null;
    String proofIdentityId = null;
    String proofKind = null;
    while (decoding) {
      // The decoder may report elements in any order or omit some; -1 ends the loop.
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      switch (index) {
        case -1:
          decoding = false;
          continue;
        case 0:
          header = compositeDecoder.decodeStringElement(serialDescriptor, 0);
          // Bit n of mask records element n. For example, all six present gives 63, and a payload
          // without proof_identity_id gives 47.
          mask |= 1;
          continue;
        case 1:
          customerId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
          mask |= 2;
          continue;
        case 2:
          operationDigest = compositeDecoder.decodeStringElement(serialDescriptor, 2);
          mask |= 4;
          continue;
        case 3:
          expiresAt = compositeDecoder.decodeStringElement(serialDescriptor, 3);
          mask |= 8;
          continue;
        case 4:
          // The current value, null at the start, is passed in as the previous value for this
          // element.
          proofIdentityId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, proofIdentityId);
          mask |= 16;
          continue;
        case 5:
          proofKind = compositeDecoder.decodeStringElement(serialDescriptor, 5);
          mask |= 32;
          continue;
        default:
          // An unexpected index goes to Log2.unknownIndex, and null is returned without reaching
          // endStructure.
          Log2.unknownIndex(index);
          return null;
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    return new DeviceKeyResponse(mask, header, customerId, operationDigest, expiresAt, proofIdentityId, proofKind);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    DeviceKeyResponse response = (DeviceKeyResponse) obj;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    compositeEncoder.encodeStringElement(serialDescriptor, 0, response.header);
    compositeEncoder.encodeStringElement(serialDescriptor, 1, response.customerId);
    compositeEncoder.encodeStringElement(serialDescriptor, 2, response.operationDigest);
    compositeEncoder.encodeStringElement(serialDescriptor, 3, response.expiresAt);
    // Element 4 is written when compositeEncoder.d(descriptor) is true or the value is non-null; a
    // null value is otherwise omitted from the output.
    if (compositeEncoder.d(serialDescriptor) || response.proofIdentityId != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, response.proofIdentityId);
    }
    compositeEncoder.encodeStringElement(serialDescriptor, 5, response.proofKind);
    compositeEncoder.endStructure(serialDescriptor);
  }
}
