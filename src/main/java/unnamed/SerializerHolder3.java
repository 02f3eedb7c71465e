package unnamed;

public final class SerializerHolder3 {
   public final ow2 serializer() {
      return HeldTypeSerializer.INSTANCE;
   }
}
