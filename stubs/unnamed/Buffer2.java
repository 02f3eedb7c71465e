// Buffer2 stands in for androidx.media3's ParsableByteArray (media3 is not served): a byte array read big-endian
// from a position.
package unnamed;

public final class Buffer2 {
    public byte[] data;
    private int position;

    public Buffer2(int limit) {
        this.data = new byte[limit];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skip(int bytes) {
        position += bytes;
    }

    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
