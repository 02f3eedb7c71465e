/*
 * Message type with an int field and three long fields. The long fields start at -1 in each new
 * instance. A single default instance is created in the static block and registered with b0a.t.
 * Method v returns a value chosen by the kind that OutlinedCallHelpers.C derives from method.
 */
package unnamed;

public final class ProtoMessageLiteImpl extends b0a {
   private static final ProtoMessageLiteImpl DEFAULT_INSTANCE;
   /**
    * Volatile so that a parser published by one thread is fully visible to the others.
    */
   private static volatile z0a PARSER;
   private int zza;
   private long zzb;
   private long zzc;
   private long zzd;

   static {
      ProtoMessageLiteImpl instance = new ProtoMessageLiteImpl();
      DEFAULT_INSTANCE = instance;
      b0a.t(ProtoMessageLiteImpl.class, instance);
   }

   public ProtoMessageLiteImpl() {
      this.zzb = -1L;
      this.zzc = -1L;
      this.zzd = -1L;
   }

   @Override
   public final Object v(int method, b0a instance) {
      // kind 0 returns byte 1, 2 returns an e1a built from the default instance, 3 a new instance,
      // 4 a dg7 over the default, 5 the default itself and 6 the shared parser. Any other kind, 1
      // included, reaches throw null, which throws a NullPointerException.
      int kind = OutlinedCallHelpers.C(method);
      if (kind != 0) {
         if (kind != 2) {
            if (kind != 3) {
               if (kind != 4) {
                  if (kind != 5) {
                     if (kind == 6) {
                        z0a parser = PARSER;
                        // Double-checked creation: the second read inside the class lock keeps two
                        // threads from each storing their own yz9.
                        if (parser == null) {
                           synchronized(ProtoMessageLiteImpl.class) {
                              parser = PARSER;
                              if (parser == null) {
                                 parser = new yz9(DEFAULT_INSTANCE);
                                 PARSER = parser;
                              }
                           }
                        }

                        return parser;
                     } else {
                        throw null;
                     }
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new dg7(DEFAULT_INSTANCE);
               }
            } else {
               return new ProtoMessageLiteImpl();
            }
         } else {
            Object[] fields = new Object[]{"", "", "", ""};
            return new e1a(DEFAULT_INSTANCE, "", fields);
         }
      } else {
         return (byte)1;
      }
   }
}
