/*
 * Message type whose single shared empty DEFAULT_INSTANCE is registered with the b0a base in the
 * static block. v turns its argument into an operation code and answers with a constant, a
 * metadata holder, a fresh instance, a builder, the default instance or a lazily created shared
 * parser.
 */
package unnamed;

public final class ProtoMessage3 extends b0a {
    private static volatile z0a PARSER;
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private IndexedList fields = d1a.EMPTY;

    static {
        b0a.register(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object v(int i, b0a message) {
        // The raw argument is turned into an operation code first, and the switch branches on that
        // code rather than on i.
        int methodToInvoke = OutlinedCallHelpers.methodCode(i);
        switch (methodToInvoke) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", ProtoFieldType.class};
                ProtoMessage3 obj2 = DEFAULT_INSTANCE;
                return new e1a(obj2, "", objects);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation. The volatile field is read once without a lock and
                // then read again under the class lock. Because of this, racing threads create and
                // publish only one ProtoParser and all of them return it.
                z0a parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
