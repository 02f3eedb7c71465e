/*
 * Subclass of xz9 whose only constructor passes the given b0a message to super.
 */
package unnamed;

public final class ProtoMessageLite extends xz9 {
   public ProtoMessageLite(b0a message) {
      super(message);
   }
}
