/*
 * Message type with two fields and a shared default instance registered at class load. Its method
 * v returns a per-code object: a marker byte, a new instance, the default instance or a lazily
 * created shared parser.
 */
package unnamed;

public final class ProtoConfigMessage extends b0a {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * The all-ones literal is -1 as a long.
     */
    private long timeout = 0xffffffffffffffffL;
    private int retryLimit = 1000;
    private static volatile z0a PARSER;

    static {
        ProtoConfigMessage messageLite = new ProtoConfigMessage();
        DEFAULT_INSTANCE = messageLite;
        b0a.t(ProtoConfigMessage.class, messageLite);
    }

    @Override // unnamed.b0a
    public final Object v(int method, b0a arg) {
        switch (OutlinedCallHelpers.C(method)) {
            case 0:
                return (byte) 1;
            case 2:
                return new e1a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", bg7.m});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new dg7(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser under the class lock.
                z0a parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        // Reading again inside the lock stops two threads that both saw null from
                        // each creating a parser. volatile makes the stored parser visible to
                        // readers that take no lock.
                        parser = PARSER;
                        if (parser == null) {
                            z0a ePolyfill = new yz9(DEFAULT_INSTANCE);
                            PARSER = ePolyfill;
                            parser = ePolyfill;
                        }
                    }
                }
                return parser;
            default:
                // Any mapped code without a case, such as 1, ends in a NullPointerException.
                throw null;
        }
    }
}
