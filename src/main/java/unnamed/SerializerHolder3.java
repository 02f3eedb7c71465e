/*
 * Returns the shared HeldTypeSerializer.INSTANCE on each serializer() call.
 */
package unnamed;

public final class SerializerHolder3 {
   public final KSerializerBase serializer() {
      return HeldTypeSerializer.INSTANCE;
   }
}
