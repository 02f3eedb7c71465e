/*
 * Protocol-buffer lite message with scalar, float-list, int-list, long-list and endpoint fields; a
 * static default instance is registered with GeneratedMessageLite when the class loads. v answers
 * the runtime's request codes by mapping each through Hashing.classify. Depending on the class it
 * returns a fresh instance, an ErrorWrapper around the default, the default itself, a lazily
 * created shared parser, the message layout info, or the byte 1.
 */
package unnamed;

public final class ConfigProto extends GeneratedMessageLite {
  private static final ConfigProto zzn;
  private static volatile Parser zzo;
  private int zza;
  private long zzb;
  private int zzc;
  private boolean zzd;
  private long zzf;
  private boolean zzg;
  private long zzi;
  private long zzj;
  private long zzk;
  private Endpoint zzl;
  private FloatList zze;
  private IntList zzh;
  private LongList zzm;

  static {
    ConfigProto configProto = new ConfigProto();
    zzn = configProto;
    GeneratedMessageLite.registerDefaultInstance(ConfigProto.class, configProto);
  }

  /**
   * Repeated fields start as the shared empty lists rather than null, so reads never need a null
   * check.
   */
  public ConfigProto() {
    this.zze = FloatLists.EMPTY;
    this.zzh = IntLists.EMPTY;
    this.zzm = LongLists.EMPTY;
  }

  @Override
  public final Object v(int i, GeneratedMessageLite infoClass) {
    int mode = Hashing.classify(i);
    if (mode != 0) {
      if (mode != 2) {
        if (mode == 3) {
          return new ConfigProto();
        }
        if (mode == 4) {
          return new ErrorWrapper(zzn);
        }
        if (mode == 5) {
          return zzn;
        }
        if (mode != 6) {
          throw null;
        }
        Parser parser = zzo;
        if (parser == null) {
          // Double-checked locking on the volatile zzo means concurrent first calls end up sharing
          // a single LazyParser.
          synchronized (ConfigProto.class) {
            parser = zzo;
            if (parser == null) {
              parser = new LazyParser(zzn);
              zzo = parser;
            }
          }
        }
        return parser;
      }
      return new RawMessageInfo(zzn, "", new Object[]{"", "", "", "", "", "", "", "", Item.class, "", "", "", "", ""});
    }
    // Classified code 0 is answered with 1 boxed as a byte.
    return (byte) 1;
  }
}
