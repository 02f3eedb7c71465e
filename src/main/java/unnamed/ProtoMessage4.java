/*
 * Defines a message type on the b0a base with two int fields and a long field that starts at -1.
 * The static block registers the default instance when the class loads. v answers the base's
 * requests by code: the byte 1, an e1a field layout, a new instance, an ErrorWrapper over the
 * default instance, the default instance itself, or the shared parser.
 */
package unnamed;

public final class ProtoMessage4 extends b0a {
    private static volatile z0a parser;
    private static final ProtoMessage4 defaultInstance = new ProtoMessage4();
    // Message fields; the runtime resolves them by name.
    private int zza;
    private int zzb;
    private long zzc = -1L;

    static {
        b0a.t(ProtoMessage4.class, defaultInstance);
    }

    @Override
    public final Object v(int method, b0a other) {
        // The method code is first mapped by OutlinedCallHelpers.C. Any result without a case,
        // including 1, reaches throw null, which raises a NullPointerException.
        switch (OutlinedCallHelpers.C(method)) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", bg7.g, ""};
                return new e1a(defaultInstance, "", objects);
            }
            case 3:
                return new ProtoMessage4();
            case 4:
                return new ErrorWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                // Double-checked locking: the volatile read skips the lock once a parser exists.
                // The second read under the class lock lets only one yz9 be created when threads
                // race.
                z0a current = parser;
                if (current == null) {
                    z0a created;
                    synchronized (ProtoMessage4.class) {
                        created = parser;
                        if (created == null) {
                            created = new yz9(defaultInstance);
                            parser = created;
                        }
                    }
                    return created;
                }
                return current;
            }
            default:
                throw null;
        }
    }
}
