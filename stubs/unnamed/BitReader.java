// Stand-in for Media3's ParsableBitArray as the merged parsers read it (Preferences kind 28's PMT entries,
// RoutingRecovery's AV1 frame header): a big-endian bit cursor over a byte array.
package unnamed;

public final class BitReader {
    public byte[] data;
    private final int limit;
    private int bitOffset;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Moves the cursor to a byte position. */
    public void setPosition(int position) {
        if (position < 0 || position > limit) throw new IllegalArgumentException("position " + position);
        bitOffset = position * 8;
    }

    public boolean readBit() {
        return readBits(1) != 0;
    }

    public int readBits(int count) {
        if (count < 0 || count > 32 || bitOffset + count > limit * 8) throw new IllegalStateException("read past limit");
        int value = 0;
        for (int i = 0; i < count; i++, bitOffset++) {
            value = (value << 1) | ((data[bitOffset >> 3] >> (7 - (bitOffset & 7))) & 1);
        }
        return value;
    }

    public void skipBit() {
        skipBits(1);
    }

    public void skipBits(int count) {
        if (count < 0 || bitOffset + count > limit * 8) throw new IllegalStateException("skip past limit");
        bitOffset += count;
    }
}
