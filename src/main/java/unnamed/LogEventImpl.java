/*
 * A value object for one logged event: its event and uptime times in milliseconds, an optional
 * event code, a source extension as bytes or as proto3 JSON text, the timezone offset in seconds
 * and the network connection info, with equals, hashCode and toString over all seven fields.
 */
package unnamed;

import java.util.Arrays;

public final class LogEventImpl extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final sq3 networkConnectionInfo;

    public LogEventImpl(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, sq3 networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    /**
     * Two events are equal when every field matches: the Integer code, the JSON text and the
     * network info are compared null-safely with equals, and the long fields with ==.
     */
    public boolean equals(Object obj) {
        byte[] otherExtension;
        String jsonProto3;
        sq3 connectionInfo;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEventBase) {
            LogEventBase logEventBase = (LogEventBase) obj;
            LogEventImpl other = (LogEventImpl) logEventBase;
            if (this.eventTimeMs == other.eventTimeMs) {
                Integer otherCode = other.eventCode;
                Integer code = this.eventCode;
                if ((code == null ? otherCode == null : code.equals(otherCode)) && this.eventUptimeMs == other.eventUptimeMs) {
                    if (logEventBase instanceof LogEventImpl) {
                        otherExtension = ((LogEventImpl) logEventBase).sourceExtension;
                    } else {
                        otherExtension = other.sourceExtension;
                    }
                    // The extension bytes are compared by content through Arrays.equals, so two
                    // distinct arrays holding the same bytes match, and two null arrays also
                    // match.
                    if (Arrays.equals(this.sourceExtension, otherExtension) && ((jsonProto3 = this.sourceExtensionJsonProto3) == null ? other.sourceExtensionJsonProto3 == null : jsonProto3.equals(other.sourceExtensionJsonProto3)) && this.timezoneOffsetSeconds == other.timezoneOffsetSeconds && ((connectionInfo = this.networkConnectionInfo) == null ? other.networkConnectionInfo == null : connectionInfo.equals(other.networkConnectionInfo))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public int hashCode() {
        long timeMs = this.eventTimeMs;
        Integer code = this.eventCode;
        // Each field is XORed into the running hash, which is then multiplied by 1000003. A long
        // is first folded to an int by XOR of its high and low halves, so 0x100000002 gives 1 ^ 2
        // = 3. A null field adds 0.
        int hash = ((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003 ^ (code == null ? 0 : code.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        // Arrays.hashCode hashes the bytes by content, which agrees with the Arrays.equals test,
        // so events that are equal by content get the same hash.
        int hashWithExtension = (((hash ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String jsonProto3 = this.sourceExtensionJsonProto3;
        int hashWithJson = (hashWithExtension ^ (jsonProto3 == null ? 0 : jsonProto3.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        int hashWithOffset = (hashWithJson ^ ((int) (offsetSeconds ^ (offsetSeconds >>> 32)))) * 1000003;
        sq3 connectionInfo = this.networkConnectionInfo;
        return hashWithOffset ^ (connectionInfo != null ? connectionInfo.hashCode() : 0);
    }

    /**
     * Arrays.toString prints the extension's byte values rather than the array's identity, and
     * null fields print as null.
     */
    public String toString() {
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
