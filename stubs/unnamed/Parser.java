// Stands in for com.google.protobuf.Parser (protobuf-lite is not served): what a message class is parsed with.
package unnamed;

public interface Parser {
}
