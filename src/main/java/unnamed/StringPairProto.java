/*
 * Protocol-buffer lite message with two string fields that both start empty, plus a static default
 * instance registered at class load. v dispatches on the class Hashing.classify gives the request
 * code. It returns a new instance, an ErrorWrapper around the default, the default itself, a
 * shared lazily built parser, or the message layout info. Code 0 yields byte 1, and unlisted codes
 * throw a NullPointerException.
 */
package unnamed;

public final class StringPairProto extends GeneratedMessageLite {
  private static final StringPairProto zzd;
  private static volatile Parser zze;
  private int zza;
  private String zzb;
  private String zzc;

  static {
    StringPairProto stringPairProto = new StringPairProto();
    zzd = stringPairProto;
    GeneratedMessageLite.registerDefaultInstance(StringPairProto.class, stringPairProto);
  }

  public StringPairProto() {
    this.zzb = "";
    this.zzc = "";
  }

  @Override
  public final Object v(int i, GeneratedMessageLite infoClass) {
    int mode = Hashing.classify(i);
    if (mode != 0) {
      if (mode != 2) {
        if (mode == 3) {
          return new StringPairProto();
        }
        if (mode == 4) {
          return new ErrorWrapper(zzd);
        }
        if (mode == 5) {
          return zzd;
        }
        if (mode != 6) {
          throw null;
        }
        Parser parser = zze;
        // Double-checked locking on the volatile zze means concurrent first calls share a single
        // parser.
        if (parser == null) {
          synchronized (StringPairProto.class) {
            parser = zze;
            if (parser == null) {
              parser = new LazyParser(zzd);
              zze = parser;
            }
          }
        }
        return parser;
      }
      return new RawMessageInfo(zzd, "", new Object[]{"", "", ""});
    }
    return (byte) 1;
  }
}
