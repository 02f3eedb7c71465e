/*
 * Message type built on b0a, with one shared default instance, a parser created on first use, and
 * a details field whose presence is tracked by a bit flag. The static block registers the default
 * instance with b0a, and both parseFrom and newBuilder start from that instance. v answers the
 * base class's numbered requests.
 */
package unnamed;

public final  class PermissionsSnapshot extends b0a
{
    private static volatile z0a PARSER;
    
    private static final PermissionsSnapshot DEFAULT_INSTANCE;
    
    static {
        DEFAULT_INSTANCE = new PermissionsSnapshot();
        b0a.t(PermissionsSnapshot.class, DEFAULT_INSTANCE);
    }
    
    public static PermissionsSnapshot parseFrom(final jz9 data, final rz9 registry) {
        return (PermissionsSnapshot)b0a.m(PermissionsSnapshot.DEFAULT_INSTANCE, data, registry);
    }
    
    public static dv9 newBuilder() {
        return (dv9)PermissionsSnapshot.DEFAULT_INSTANCE.q();
    }
    
    // Field names are resolved reflectively by the message schema.
    private int zza;
    private int zzb;
    private gv9 zzc;
    
    public final gv9 getDetails() {
        gv9 details;
        // An unset details field yields gv9.B() instead of null, and the stored field stays null.
        if ((details = this.zzc) == null) {
            details = gv9.B();
        }
        return details;
    }
    
    public final void setDetails(final gv9 details) {
        this.zzc = details;
        // Bit 0x1 of zza records that setDetails was called.
        this.zza |= 0x1;
    }
    
    public final int getVersion() {
        return this.zzb;
    }
    
    @Override
    public final Object v(final int method, final b0a argument) {
        // Only method indexes 0 and 2 to 6 are handled. Any other index reaches throw null, which
        // raises a NullPointerException.
        switch (Hashing.methodIndex(method)) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new e1a(PermissionsSnapshot.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new PermissionsSnapshot();
            }
            case 4: {
                return new dv9(PermissionsSnapshot.DEFAULT_INSTANCE);
            }
            case 5: {
                return PermissionsSnapshot.DEFAULT_INSTANCE;
            }
            case 6: {
                z0a parser;
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // checked again under the class lock, so concurrent first calls create only one
                // parser.
                if ((parser = PermissionsSnapshot.PARSER) == null) {
                    synchronized (PermissionsSnapshot.class) {
                        if ((parser = PermissionsSnapshot.PARSER) == null) {
                            parser = (PermissionsSnapshot.PARSER = new yz9(PermissionsSnapshot.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
