/*
 * Message holding a bit field, an int and a string, whose default instance is registered with ad9
 * when the class loads.
 */
package unnamed;

public final class IntStringMessage extends ad9 {
   private static final IntStringMessage DEFAULT_INSTANCE = new IntStringMessage();
   private int bitField;
   private int number;
   private String label = "";

   static {
      ad9.f(IntStringMessage.class, DEFAULT_INSTANCE);
   }

   // Answers the protobuf runtime's per-method requests.
   @Override
   public final Object j(int method) {
      // Method 1 yields 1, 3 a ux9 over the default, 4 a new instance, 5 a pn8, and 6 the default.
      // Method 2 and any other value throw NullPointerException via throw null.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", dw8.h, ""};
         return new ux9(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new IntStringMessage();
      case 4:
         return new pn8(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
