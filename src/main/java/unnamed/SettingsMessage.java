/*
 * Protocol Buffers lite message with two int fields, flags_ and value_. Its default instance is
 * created and registered with GeneratedMessageLite when the class loads. Parsing, building and
 * schema lookup all go through dynamicMethod, which the runtime calls with an operation id.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int flags_;
    private int value_;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage parseFrom(ByteString input, ExtensionRegistryLite extensions) {
        // Parses from the shared default instance.
        return (SettingsMessage) GeneratedMessageLite.parseMessage(DEFAULT_INSTANCE, input, extensions);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite obj) {
        // The cases are the ordinals returned by MethodIds.ordinalOf. Ordinal 1 and any ordinal
        // above 6 reach the default branch, where throw null raises NullPointerException.
        switch (MethodIds.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is read again inside the class lock, so concurrent first
                // calls share one parser built on the default instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static GeneratedMessageLiteBuilder newBuilder() {
        // Each builder starts from the shared default instance.
        return (GeneratedMessageLiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final int getValue() {
        return this.value_;
    }

    public final void setFlags(int i) {
        this.flags_ = i;
    }
}
