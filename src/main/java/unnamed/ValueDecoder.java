/*
 * Reads typed values from a Buffer2, where each value starts with a one-byte type code, strings
 * carry an unsigned 16-bit length, and maps and lists carry a 32-bit count. readValue dispatches
 * on the code and recurses into nested objects, maps and lists; values it cannot decode come back
 * null and are dropped rather than stored.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ValueDecoder extends TagPayloadReader {
    public long[] values;
    public long[] timestamps;
    public long position;

    public static String readString(Buffer2 buffer) {
        int length = buffer.readUnsignedShort();
        // start is taken before skipping, so the string covers exactly the bytes that skipBytes
        // passed over.
        int start = buffer.position;
        buffer.skipBytes(length);
        return new String(buffer.data, start, length);
    }

    public static HashMap<String, Serializable> readStringMap(Buffer2 buffer) {
        int size = buffer.readInt();
        // The count comes from the data, so initialCapacity caps it before it sizes the map.
        HashMap<String, Serializable> map = new HashMap<>(initialCapacity(size, buffer));
        for (int i = 0; i < size; i++) {
            String key = readString(buffer);
            int type = buffer.readUnsignedByte();
            Serializable val = readValue(type, buffer);
            if (val != null) map.put(key, val);
        }
        return map;
    }

    public static Serializable readValue(int typeCode, Buffer2 buffer) {
        switch (typeCode) {
            case 0: return Double.longBitsToDouble(buffer.readLong());
            case 1: return buffer.readUnsignedByte() == 1;
            case 2: return readString(buffer);
            case 3:
                HashMap<String, Serializable> obj = new HashMap<>();
                while(true) {
                    String key = readString(buffer);
                    int type = buffer.readUnsignedByte();
                    // Objects carry no count: a key followed by type 9 ends them, and that last
                    // key is read but not stored.
                    if (type == 9) break;
                    Serializable val = readValue(type, buffer);
                    if (val != null) obj.put(key, val);
                }
                return obj;
            case 8: return readStringMap(buffer);
            case 10:
                int size = buffer.readInt();
                ArrayList<Serializable> list = new ArrayList<>(initialCapacity(size, buffer));
                for (int i = 0; i < size; i++) {
                    int type = buffer.readUnsignedByte();
                    Serializable val = readValue(type, buffer);
                    if (val != null) list.add(val);
                }
                return list;
            case 11:
                // The timestamp is a double of milliseconds truncated to long, followed by two
                // bytes that are skipped.
                Date date = new Date((long) Double.longBitsToDouble(buffer.readLong()));
                buffer.skipBytes(2);
                return date;
            default: return null;
        }
    }

    public ValueDecoder(Source source) {
        super(source);
    }

    // Each entry takes at least one byte, so the bytes left bound the number of entries
    private static int initialCapacity(int size, Buffer2 buffer) {
        // Example: size 1000 with 40 bytes left gives 40, and a negative size gives 0.
        return Math.max(0, Math.min(size, buffer.data.length - buffer.position));
    }
}
