/*
 * Message type with a name string and an items list. Its v method answers requests keyed by
 * OutlinedCallHelpers.C(i), returning the default instance, a fresh instance, a c4a, a shared
 * parser and other results.
 */
package unnamed;

public final class ProtoStringMessage extends b0a {
    private static final ProtoStringMessage DEFAULT_INSTANCE;
    private static volatile z0a parser;

    static {
        ProtoStringMessage instance = new ProtoStringMessage();
        DEFAULT_INSTANCE = instance;
        // The default instance is created and passed to b0a.t once, when the class loads.
        b0a.t(ProtoStringMessage.class, instance);
    }

    private int bitField;
    private String name = "";
    private i0a items = d1a.f;

    @Override
    public final Object v(int i, b0a message) {
        switch (OutlinedCallHelpers.C(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new e1a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", f4a.class});
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new c4a(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read once without the lock, then
                // checked again under the class lock, so only one parser is ever stored.
                z0a parser = ProtoStringMessage.parser;
                if (parser == null) {
                    synchronized (ProtoStringMessage.class) {
                        parser = ProtoStringMessage.parser;
                        if (parser == null) {
                            parser = new yz9(DEFAULT_INSTANCE);
                            ProtoStringMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any code with no case, such as 1, ends in a NullPointerException from throw
                // null.
                throw null;
        }
    }
}
