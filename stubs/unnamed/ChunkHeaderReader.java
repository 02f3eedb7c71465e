// Stand-in for media3's WavHeaderReader.ChunkHeader: a RIFF chunk's id (big-endian) and its payload size
// (little-endian, unsigned), peeked from the input so the chunk is left to be read.
package unnamed;

public final class ChunkHeaderReader {
    public final int id;
    public final long size;

    public ChunkHeaderReader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    public static ChunkHeaderReader peek(MediaInput input, Buffer2 scratch) {
        input.peekFully(scratch.data, 0, 8);
        scratch.setPosition(0);
        int id = scratch.readInt();
        byte[] d = scratch.data;
        long size = (d[4] & 0xFFL) | (d[5] & 0xFFL) << 8 | (d[6] & 0xFFL) << 16 | (d[7] & 0xFFL) << 24;
        return new ChunkHeaderReader(id, size);
    }
}
