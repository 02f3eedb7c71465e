// Stands in for com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser (protobuf-lite is not
// served): the parser each message class hands out, tied to the message's default instance.
package unnamed;

public final class DefaultInstanceBasedParser implements Parser {
    public final GeneratedMessageLite defaultInstance;

    public DefaultInstanceBasedParser(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
