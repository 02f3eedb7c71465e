/*
 * Supplies a serializer: serializer() returns the shared QuickStartResponseSerializer.INSTANCE.
 */
package unnamed;

public final class MobileConsentReceiptSerializerHolder {
   public final KSerializerBase serializer() {
      return QuickStartResponseSerializer.INSTANCE;
   }
}
