// Stands in for io.appmetrica.analytics.protobuf.nano.MessageNano (AppMetrica's bundled protobuf-nano is not served):
// a message writes and reads its fields in the protobuf wire format.
package io.appmetrica.analytics.protobuf.nano;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public abstract class MessageNano {
    /** Writes every set field, tag first. */
    public abstract void writeTo(ByteArrayOutputStream out);

    /** Reads one field whose tag was just read; unknown fields are skipped. */
    public abstract void mergeField(int tag, ByteBuffer in);

    public static byte[] toByteArray(MessageNano message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(out);
        return out.toByteArray();
    }

    /** Malformed input throws IllegalArgumentException. */
    public static <T extends MessageNano> T mergeFrom(T message, byte[] data) {
        ByteBuffer in = ByteBuffer.wrap(data);
        try {
            while (in.hasRemaining()) {
                message.mergeField(readVarint(in), in);
            }
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Malformed protobuf message", e);
        }
        return message;
    }

    public static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public static void writeBytes(ByteArrayOutputStream out, int field, byte[] bytes) {
        writeVarint(out, (field << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    public static int readVarint(ByteBuffer in) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return (int) value;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    public static byte[] readBytes(ByteBuffer in) {
        byte[] bytes = new byte[readVarint(in)];
        in.get(bytes);
        return bytes;
    }

    /** Skips a field of the wire type in the tag's low three bits. */
    public static void skipField(int tag, ByteBuffer in) {
        switch (tag & 7) {
            case 0: readVarint(in); break;
            case 1: in.position(in.position() + 8); break;
            case 2: readBytes(in); break;
            case 5: in.position(in.position() + 4); break;
            default: throw new IllegalArgumentException("Unsupported wire type " + (tag & 7));
        }
    }
}
