// Stand-in for emoji2's MetadataListReader.read: the emoji metadata table of a font file (the stand-in keeps the
// buffer; nothing reads the table).
package unnamed;

import java.nio.ByteBuffer;

public final class FontMetadataParser {
    private FontMetadataParser() {}

    public static ByteBuffer parse(ByteBuffer buffer) {
        return buffer.duplicate();
    }
}
