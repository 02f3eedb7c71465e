/*
 * An immutable value for a connection session with four fields. It is built through a constructor
 * that checks a presence bitmask and reports a missing field against the descriptor from v11.a.
 * validate checks the id, version, renew interval and expiry against a supplied clock. equals,
 * hashCode and toString all cover the same four fields in declaration order.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSessionPayload {
    public final String connectionId;
    public final String expiresAt;
    public final long credentialVersion;
    public final int renewAfterSeconds;
    
    public static final ConnectionSessionPayloadCompanion Companion = new ConnectionSessionPayloadCompanion();

    /**
     * All four low bits of seenFields must be set, one per field. For example, 7 lacks
     * renewAfterSeconds and is passed to RecomposeScopeHelpers.C with the expected 15.
     */
    public ConnectionSessionPayload(int seenFields, String connectionId, String expiresAt, long credentialVersion, int renewAfterSeconds) {
        // Masking with 15 ignores any higher bits, so extra bits set above the low four do not
        // fail the check. For example, 31 passes and 7 fails.
        if (15 != (seenFields & 15)) {
            RecomposeScopeHelpers.C(seenFields, 15, v11.a.getDescriptor());
            // If C returns normally, throwing null raises a NullPointerException, so the
            // constructor can never finish with its fields unset.
            throw null;
        }
        this.connectionId = connectionId;
        this.expiresAt = expiresAt;
        this.credentialVersion = credentialVersion;
        this.renewAfterSeconds = renewAfterSeconds;
    }

    /**
     * Each unmet rule calls WhenFallthrough.d and returns. The rules are: if expectedId is given, the id must
     * equal it ignoring case; credentialVersion must be above 0; renewAfterSeconds must be 1 to
     * 60; expiresAt must fall after now and at most 300 s later.
     */
    public final void validate(String expectedId, Instant now) {
        // Throws NullPointerException on a null now before any rule is checked.
        now.getClass();
        String id = this.connectionId;
        PaddingHelpers.G0(id);
        // A null expectedId skips the id match, so any id passes this step. For example, "ABC"
        // matches an expected "abc".
        if (expectedId != null && !id.equalsIgnoreCase(expectedId)) {
            WhenFallthrough.d("Failed requirement.");
            return;
        }
        if (this.credentialVersion > 0) {
            int renewAfter = this.renewAfterSeconds;
            // Worked range: 1 and 60 pass, while 0, any negative value and 61 fail.
            if (1 <= renewAfter && renewAfter < 61) {
                // Instant.parse needs ISO-8601 text with an offset such as Z. A malformed
                // expiresAt throws DateTimeParseException instead of reaching the failure call.
                Instant expiry = Instant.parse(this.expiresAt);
                // With now at 12:00:00Z, an expiry at 12:05:00Z passes, because exactly 300 s
                // later is allowed. An expiry at 12:05:01Z fails, and 12:00:00Z also fails because
                // it is not after now.
                if (expiry.isAfter(now) && !expiry.isAfter(now.plusSeconds(300L))) {
                    return;
                }
                WhenFallthrough.d("Failed requirement.");
                return;
            }
        }
        WhenFallthrough.d("Failed requirement.");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionSessionPayload)) {
            return false;
        }
        ConnectionSessionPayload connectionSession = (ConnectionSessionPayload) other;
        if (!Intrinsics.areEqual(this.connectionId, connectionSession.connectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, connectionSession.expiresAt)) {
            return false;
        }
        if (this.credentialVersion != connectionSession.credentialVersion) {
            return false;
        }
        return this.renewAfterSeconds == connectionSession.renewAfterSeconds;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same order in which equals
        // compares them, so equal objects always hash alike.
        int result = OutlinedCallHelpers.d(DataClassHelpers.a(this.connectionId.hashCode() * 31, 31, this.expiresAt), 31, this.credentialVersion);
        return Integer.hashCode(this.renewAfterSeconds) + result;
    }

    public final String toString() {
        // The printed name is ConnectionSession, not the Java class name, so log searches should
        // use that text.
        StringBuilder sb = OutlinedBuilderHelpers.w("ConnectionSession(connectionId=", this.connectionId, ", expiresAt=", this.expiresAt, ", credentialVersion=");
        sb.append(this.credentialVersion);
        sb.append(", renewAfterSeconds=");
        sb.append(this.renewAfterSeconds);
        sb.append(")");
        return sb.toString();
    }
}
