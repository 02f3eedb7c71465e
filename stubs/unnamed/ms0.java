// Stand-in for kotlin.text.Charsets (R8's name): a = UTF_8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ms0 {
    public static final Charset a = StandardCharsets.UTF_8;

    private ms0() {}
}
