/*
 * Lite protobuf message carrying a config revision (long) and a source enum, each with a presence
 * bit in bitField0_. Setters write the value and set its bit. The runtime asks v for what it needs
 * by index and gets back a new instance, a builder, the shared default instance, message metadata
 * or a lazily built parser.
 */
package unnamed;

public final class ConfigRevisionMessage extends GeneratedMessageLite {
    /**
     * Bit 1 marks configRevision as set, bit 2 marks source.
     */
    private int bitField0_;
    private long configRevision_;
    private static final ConfigRevisionMessage DEFAULT_INSTANCE;
    private int source_ = 0;
    /**
     * Volatile so that the double-checked creation in v hands other threads a fully built parser.
     */
    private static volatile Parser PARSER;

    static {
        ConfigRevisionMessage configRevisionMessage = new ConfigRevisionMessage();
        DEFAULT_INSTANCE = configRevisionMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigRevisionMessage.class, configRevisionMessage);
    }

    public static GeneratedMessageLiteBuilder newBuilder() {
        return (GeneratedMessageLiteBuilder) ConfigRevisionMessage.DEFAULT_INSTANCE.q();
    }

    public final void setConfigRevision(long value) {
        int bit = 1;
        this.bitField0_ = bit | this.bitField0_;
        this.configRevision_ = value;
    }

    public final void setSource(int value) {
        // Stores one less than the given value, so setSource(3) keeps 2.
        this.source_ = value + -1;
        this.bitField0_ |= 2;
    }

    @Override
    public final Object v(int method, GeneratedMessageLite other) {
        // Index 1 and any other unlisted index fall to the default branch, where throw null raises
        // NullPointerException.
        switch (CommonHelpers.switchIndex(method)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", EnumVerifiers.SOURCE};
                return new RawMessageInfo(ConfigRevisionMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigRevisionMessage();
            }
            case 4: {
                return new GeneratedMessageLiteBuilder(ConfigRevisionMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigRevisionMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Read once without and once with the class lock, so racing threads end up sharing
                // the one parser stored under the lock.
                Parser parser = ConfigRevisionMessage.PARSER;
                if (parser == null) {
                    synchronized (ConfigRevisionMessage.class) {
                        parser = ConfigRevisionMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ConfigRevisionMessage.DEFAULT_INSTANCE);
                            ConfigRevisionMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }
}
