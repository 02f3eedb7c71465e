package unnamed;

import kotlin.jvm.functions.Function1;

/** Writes a byte as two lower-case hex digits (kind 29: the filter screen's SHA-256 digests). */
public final class HexFormatter implements Function1 {
    public final int kind;

    public HexFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format("%02x", ((Byte) value) & 0xff);
    }
}
