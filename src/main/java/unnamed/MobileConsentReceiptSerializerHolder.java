package unnamed;

public final class MobileConsentReceiptSerializerHolder {
   public final ow2 serializer() {
      return QuickStartResponseSerializer.INSTANCE;
   }
}
