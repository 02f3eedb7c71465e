/*
 * Base for protobuf-style wire readers. Subclasses read tags, varints, fixed-width numbers,
 * strings and bytes, and manage pushed length limits. The shared code here is a factory over a
 * byte array, zigzag decoding, and skipping a whole message while tracking nesting in depth.
 */
package unnamed;

import java.io.IOException;

public abstract class WireReader
{
    public int depthLimit;
    public int depth;
    public WireInputAdapter input;

    /**
     * Creates an array reader and pushes limit on it. A wire error raised by pushLimit becomes an
     * IllegalArgumentException.
     */
    public static ArrayWireReader newInstance(final byte[] array, final int startIndex, final int limit) {
        final ArrayWireReader reader = new ArrayWireReader(array, startIndex, limit);
        try {
            // pushLimit can raise this exception without declaring it; keeps the catch below valid
            if (false) {
                throw (InvalidWireDataException) null;
            }
            reader.pushLimit(limit);
            return reader;
        }
        catch (final InvalidWireDataException e) {
            throw new IllegalArgumentException(e);
        }
    }
    
    /**
     * Maps zigzag values 0, 1, 2, 3 back to 0, -1, 1, -2. The low bit picks the sign and the rest
     * is the magnitude. For example, 3 gives -(1) ^ 1 = -2.
     */
    public static int decodeZigZag32(final int n) {
        return -(n & 0x1) ^ n >>> 1;
    }
    
    /**
     * Same mapping on 64 bits. The unsigned shift keeps the top bit from being copied down.
     */
    public static long decodeZigZag64(final long i) {
        return -(i & 0x1L) ^ i >>> 1;
    }
    
    public final void skipMessage() throws IOException {
    readLoop:
        while (true) {
            final int tag = this.readTag();
            // A tag of 0 ends the skip.
            if (tag == 0) {
                return;
            }
            // depth is raised around each skipField call and restored afterwards. Once depthLimit
            // plus depth reaches 100, WireErrors.fail is called instead.
            if (this.depthLimit + this.depth < 100) {
                final int depth = this.depth + 1;
                this.depth = depth;
                final boolean skipField = this.skipField(tag);
                --this.depth;
                // skipField returning false ends the message, and true moves on to the next tag.
                if (skipField) {
                    continue readLoop;
                }
                return;
            }
            else {
                WireErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                return;
            }
        }
    }

    public abstract int    readTag()      throws IOException;
    public abstract int    readFixed32()  throws IOException;
    public abstract long   readFixed64()  throws IOException;
    public abstract int    pushLimit(int limit);
    public abstract void   popLimit(int oldLimit);
    public abstract boolean isAtEnd()     throws IOException;
    public abstract int    readInt32()      throws IOException;
    public abstract long   readInt64()      throws IOException;
    public abstract int    readUInt32()     throws IOException;
    public abstract long   readUInt64()     throws IOException;
    public abstract int    readSFixed32()   throws IOException;
    public abstract long   readSFixed64()   throws IOException;

    public abstract void    setLastTag(int tag);
    public abstract int    getBytesUntilLimit();
    public abstract boolean readBool()            throws IOException;
    public abstract double  readDouble()          throws IOException;
    public abstract float   readFloat()           throws IOException;
    public abstract int     readEnum()            throws IOException;
    public abstract long    readRawVarint64()     throws IOException;
    public abstract int     readRawVarint32()     throws IOException;
    public abstract ByteString    readBytes()           throws IOException;
    
    public abstract String  readString()          throws IOException;
    public abstract String  readStringRequireUtf8() throws IOException;

    public abstract boolean skipField(int tag) throws IOException;
}
