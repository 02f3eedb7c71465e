/*
 * An immutable event record with a transport name, an optional integer code, an encoded payload,
 * two millisecond readings and a metadata map. a and b read metadata values as a string or an int,
 * with defaults of empty and 0. c copies the record into a new zd8 builder. equals and hashCode
 * cover all six fields in declaration order.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final ns1 encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map autoMetadata;

    /**
     * The map is stored by reference, so later changes by the caller show through here. Only c
     * takes a copy.
     */
    public EventInternal(String transportName, Integer code, ns1 encodedPayload, long eventMillis, long uptimeMillis, HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    /**
     * Missing keys give an empty string, so a caller cannot tell a missing key from a value stored
     * as empty.
     */
    public final String a(String key) {
        String value = (String) this.autoMetadata.get(key);
        return value == null ? "" : value;
    }

    /**
     * A missing key yields 0. A present value is parsed with Integer.valueOf, so "42" gives 42 and
     * "abc" throws NumberFormatException.
     */
    public final int b(String key) {
        String value = (String) this.autoMetadata.get(key);
        if (value == null) {
            return 0;
        }
        return Integer.valueOf(value).intValue();
    }

    /**
     * Copies the event into a builder. A null transportName or encodedPayload goes to OutlinedNullCheck.e and
     * yields null.
     */
    public final zd8 c() {
        // The transportName check runs first, so when both fields are null only "Null
        // transportName" is reported.
        zd8 builder = new zd8(2);
        String name = this.transportName;
        if (name == null) {
            OutlinedNullCheck.e("Null transportName");
            return null;
        }
        builder.b = name;
        builder.c = this.code;
        ns1 payload = this.encodedPayload;
        if (payload != null) {
            builder.d = payload;
            builder.e = this.eventMillis;
            builder.f = this.uptimeMillis;
            // Copies the metadata so that edits made through the builder do not change this
            // event's map.
            builder.g = new HashMap<>(this.autoMetadata);
            return builder;
        }
        OutlinedNullCheck.e("Null encodedPayload");
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventInternal) {
            EventInternal other = (EventInternal) obj;
            // transportName and encodedPayload are dereferenced without null checks and must be
            // non-null here. code may be null on either side, and two nulls count as equal.
            if (this.transportName.equals(other.transportName)) {
                Integer num = this.code;
                Integer num2 = other.code;
                if ((num == null ? num2 == null : num.equals(num2)) && this.encodedPayload.equals(other.encodedPayload) && this.eventMillis == other.eventMillis && this.uptimeMillis == other.uptimeMillis && this.autoMetadata.equals(other.autoMetadata)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the name hash XOR 1000003. For each later field, it multiplies by 1000003
        // and XORs in that field's hash, so field order changes the result. A null code
        // contributes 0.
        int nameHash = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer num = this.code;
        int codeHash = num == null ? 0 : num.hashCode();
        long eventTime = this.eventMillis;
        // Each long is folded to an int by XORing its high and low 32 bits. For example, 1L << 32
        // folds to 1 and 5 stays 5.
        int partial = (((((nameHash ^ codeHash) * 1000003) ^ this.encodedPayload.hashCode()) * 1000003) ^ ((int) (eventTime ^ (eventTime >>> 32)))) * 1000003;
        long uptime = this.uptimeMillis;
        return ((partial ^ ((int) (uptime ^ (uptime >>> 32)))) * 1000003) ^ this.autoMetadata.hashCode();
    }

    public final String toString() {
        String name = this.transportName;
        Integer num = this.code;
        ns1 payload = this.encodedPayload;
        long eventTime = this.eventMillis;
        long uptime = this.uptimeMillis;
        Map map = this.autoMetadata;
        StringBuilder sb = new StringBuilder("EventInternal{transportName=");
        sb.append(name);
        sb.append(", code=");
        sb.append(num);
        sb.append(", encodedPayload=");
        sb.append(payload);
        sb.append(", eventMillis=");
        sb.append(eventTime);
        sb.append(", uptimeMillis=");
        sb.append(uptime);
        sb.append(", autoMetadata=");
        sb.append(map);
        sb.append("}");
        return sb.toString();
    }
}
