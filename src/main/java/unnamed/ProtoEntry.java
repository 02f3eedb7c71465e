/*
 * A message type with id, name, header, label, flags, kind, reserved, tags and detail fields. Its
 * setters record presence in bitField0: bit 1 for id, 2 for name, 4 for header and 64 for kind.
 * addTag swaps an immutable tag list for a growable copy before appending. v() answers the base
 * class by ordinal: memoized state, descriptor data, new instances, builders, the default instance
 * or the lazily built parser.
 */
package unnamed;

public final class ProtoEntry extends b0a {
    private static final ProtoEntry DEFAULT_INSTANCE;
    private static volatile z0a defaultParser;
    private int bitField0;
    /**
     * Starts at 2, a value that ordinal 1 of v() never writes, since that ordinal stores only 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;
    private int id;
    private String name = "";
    private u2a header;
    private String label = "";
    private f0a flags = c0a.f;
    private int kind;
    private int reserved;
    private IndexedList tags = d1a.f;
    private y2a detail;

    public static g3a newBuilder() {
        return (g3a) DEFAULT_INSTANCE.q();
    }

    public final String getName() {
        return this.name;
    }

    public final int getTagsCount() {
        return this.tags.size();
    }

    public final void setId(int id) {
        // The presence bit records that id was set explicitly, even to the default 0.
        this.bitField0 |= 1;
        this.id = id;
    }

    public final void setName(String name) {
        // A null name fails here, before the presence bit is set.
        name.getClass();
        this.bitField0 |= 2;
        this.name = name;
    }

    public final void setHeader(u2a header) {
        this.header = header;
        this.bitField0 |= 4;
    }

    public final void addTag(String tag) {
        tag.getClass();
        IndexedList indexedList = this.tags;
        // Grow into a mutable copy when the current list is immutable
        if (!((zy9) indexedList).b) {
            // The copy is requested with twice the current size, so a list of 3 tags asks A for 6
            // and an empty list asks for 0.
            int size = indexedList.size();
            this.tags = indexedList.A(size + size);
        }
        this.tags.add(tag);
    }

    public final void setKind(int kindNumber) {
        // Stores the argument minus one, so setKind(3) keeps 2, and the presence bit is set
        // afterwards.
        this.kind = kindNumber - 1;
        this.bitField0 |= 64;
    }

    @Override
    public final Object v(int i, b0a message) {
        switch (OutlinedCallHelpers.C(i)) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new e1a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", i2a.m, ""});
            case 3:
                return new ProtoEntry();
            case 4:
                return new g3a(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as the parser field: the volatile read is repeated
                // under the class lock so a single yz9 parser is published.
                z0a parser = defaultParser;
                if (parser == null) {
                    synchronized (ProtoEntry.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new yz9(DEFAULT_INSTANCE);
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals above 6 end here, and throw null raises a NullPointerException.
                throw null;
        }
    }

    static {
        // The default instance is built and registered with b0a at class load, before newBuilder()
        // or v() can use it.
        ProtoEntry protoEntry = new ProtoEntry();
        DEFAULT_INSTANCE = protoEntry;
        b0a.t(ProtoEntry.class, protoEntry);
    }
}
