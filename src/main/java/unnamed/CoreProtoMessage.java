/*
 * A message type with a timestamp, a version, a presence bitfield and a payload. A single default
 * instance is created at class load and registered with b0a. The base class asks v() for per-type
 * objects by operation code. OutlinedCallHelpers.C turns that code into an ordinal, and v()
 * returns the matching object: the byte 1, an e1a over the default instance, a new empty message,
 * an a2a builder, the default instance, or the shared parser.
 */
package unnamed;

public final class CoreProtoMessage extends b0a {
    private static final CoreProtoMessage DEFAULT_INSTANCE;
    private static volatile z0a defaultParser;
    private long updatedAtMillis;
    private int settingsVersion;
    private int bitField0;
    private jz9 payload = jz9.c;

    @Override
    public final Object v(int i, b0a message) {
        int ordinal = OutlinedCallHelpers.C(i);
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                // Ordinal 1 and any ordinal above 6 reach this throw; throw null
                                // raises a NullPointerException.
                                throw null;
                            }
                            // Double-checked locking: the volatile field is read once without the
                            // lock and again under the class lock. This way one yz9 parser is
                            // created and published to every thread.
                            z0a parser = defaultParser;
                            if (parser == null) {
                                synchronized (CoreProtoMessage.class) {
                                    parser = defaultParser;
                                    if (parser == null) {
                                        parser = new yz9(DEFAULT_INSTANCE);
                                        defaultParser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new a2a(DEFAULT_INSTANCE);
                }
                return new CoreProtoMessage();
            }
            return new e1a(DEFAULT_INSTANCE, "", new Object[]{"", "", bg7.E, "", ""});
        }
        return (byte) 1;
    }

    static {
        // The default instance must exist and be registered before v() returns DEFAULT_INSTANCE or
        // wraps it in a builder or parser.
        CoreProtoMessage coreProtoMessage = new CoreProtoMessage();
        DEFAULT_INSTANCE = coreProtoMessage;
        b0a.t(CoreProtoMessage.class, coreProtoMessage);
    }
}
