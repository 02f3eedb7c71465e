package unnamed;

/** The writers of request messages; DEFAULT writes a message's own encoding. */
public final class MessageWriters {
    public static final MessageWriter DEFAULT = (message, output) -> message.writeTo(output);

    private MessageWriters() {}
}
