/*
 * Immutable value that pairs a user-agent string with a list of used dates. Equality, hashing and
 * the text form all use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    /**
     * A null str is rejected through NullChecks.fail before any field is set. arrayList is stored
     * by reference, not copied.
     */
    public HeartBeatResult(String str, ArrayList arrayList) {
        if (str == null) {
            NullChecks.fail("Null userAgent");
            throw null;
        }
        this.userAgent = str;
        this.usedDates = arrayList;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            if (this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes userAgent's hash with a constant, multiplies, then XORs in the list's hash, so
        // both fields affect the result, as they do in equals.
        return this.usedDates.hashCode() ^ ((this.userAgent.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
