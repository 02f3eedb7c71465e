/*
 * Message type on b0a with a settings field and two byte fields. One default instance is created
 * and registered through b0a.t when the class loads. Parsing, new instances, the builder and
 * parser lookup all go through v. Both byte fields start as jz9.c, and getSettings returns bl7.H()
 * when settings is unset.
 */
package unnamed;

public final class ProtoRecord extends b0a {
    private static volatile z0a PARSER = null;
    private static final ProtoRecord DEFAULT_INSTANCE;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        b0a.t(ProtoRecord.class, protoRecord);
    }

    private int bitField;
    private bl7 settings;
    private jz9 keyBytes;
    private jz9 valueBytes;

    {
        this.keyBytes = jz9.c;
        this.valueBytes = this.keyBytes;
    }

    public static ProtoRecord parseFrom(fz9 input, rz9 registry) {
        return (ProtoRecord) b0a.m(DEFAULT_INSTANCE, input, registry);
    }

    /**
     * Parses the whole array, then runs b0a.y on the message before returning it; declared to
     * throw l0a.
     */
    public static ProtoRecord parseFrom(byte[] bytes, rz9 registry) throws l0a {
        b0a message = b0a.x(DEFAULT_INSTANCE, bytes, bytes.length, registry);
        b0a.y(message);
        return (ProtoRecord) message;
    }

    public final jz9 getKeyBytes() {
        return this.keyBytes;
    }

    public final jz9 getValueBytes() {
        return this.valueBytes;
    }

    @Override // unnamed.b0a
    public final Object v(int methodId, b0a message) {
        // Ids are mapped through OutlinedCallHelpers.C; any result without a case, including 1,
        // reaches default and throws a NullPointerException through throw null.
        switch (OutlinedCallHelpers.C(methodId)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                ProtoRecord protoRecord = DEFAULT_INSTANCE;
                return new e1a(protoRecord, "", objArr);
            case 3:
                return new ProtoRecord();
            case 4:
                return new dg7(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking; PARSER is volatile, so
                // a thread that reads it as non-null also sees the constructed yz9.
                z0a parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new yz9(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final bl7 getSettings() {
        bl7 current = this.settings;
        return current == null ? bl7.H() : current;
    }
}
