// Stand-in for kotlin.text's ByteArray.decodeToString(throwOnInvalidSequence = true) under the name its caller
// gives it: strict UTF-8, a malformed sequence throws CharacterCodingException.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public final class StringDecoding {
    private StringDecoding() {}

    public static String decodeStrict(byte[] bytes) throws CharacterCodingException {
        return StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes))
                .toString();
    }
}
