// Stand-in for kotlinx.serialization.json's AbstractJsonLexer: the source (a), the current position (b),
// and o, which reports a decoding error at a position (it throws).
package unnamed;

public class AbstractJsonLexer {
    public final String a;
    public int b;

    public AbstractJsonLexer(String source) {
        this.a = source;
    }

    public void o(int position, String message, String hint) {
        throw new JsonEncodingException((position >= 0 ? "Unexpected JSON token at offset " + position + ": " : "") + message, hint);
    }
}
