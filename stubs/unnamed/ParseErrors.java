// Stand-in for media3's ParserException.createForUnsupportedContainerFeature: a parse failure (an IOException).
package unnamed;

import java.io.IOException;

public final class ParseErrors {
    private ParseErrors() {}

    public static IOException unsupportedFeature(String message) {
        return new IOException(message);
    }
}
