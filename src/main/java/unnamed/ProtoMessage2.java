/*
 * Protocol buffer lite message with two int bit fields and no other instance fields. dynamicMethod
 * answers the runtime's requests by ordinal, and a single default instance is registered when the
 * class loads.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField0;
    private int bitField1;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // The method id is mapped to an ordinal before dispatching
        switch (MethodIndex.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ProtoFields.FIELDS};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ErrorWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation. The volatile PARSER is read again under the class
                // lock, so threads that race here share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal, including 1, reaches throw null, which raises
                // NullPointerException.
                throw null;
        }
    }

    public ProtoMessage2() {
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already constructed when it is
        // registered.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
