/*
 * Holds a data quota as a byte limit, bytes used, a roll-over timestamp and an optional pair of
 * grace timestamps. The serialization-generated constructor takes a presence bitmask, rejects
 * missing required fields and enforces the quota's invariants before the object exists. equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

import java.time.Instant;

public final class Quota {
    public static final QuotaCompanion Companion;

    static {
        Companion = new QuotaCompanion();
    }

    /**
     * Must be zero or more; the constructor rejects negative values.
     */
    public final long limitBytes;

    public final long usedBytes;

    public final String rollsAt;

    /**
     * Exhaustion and disconnect timestamps are ISO-8601 instant strings. They are either both null
     * or both set, with disconnect strictly later than exhaustion.
     */
    public final String exhaustedAt;

    public final String disconnectAt;

    /**
     * Bit n of the mask marks field n as present. Bits 0 to 2 cover limitBytes, usedBytes and
     * rollsAt and are required; bits 3 and 4 cover the two grace fields. For example, a mask of 7
     * yields both grace fields null, a mask of 0x1F keeps both, and a mask of 5 throws a
     * missing-field exception.
     */
    public Quota(final int n, final long limitBytes, final long usedBytes, final String rollsAt, final String exhaustedAt, final String disconnectAt) {
        if ((n & 0x7) != 0x7) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(n, 7, QuotaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.limitBytes = limitBytes;
        this.usedBytes = usedBytes;
        this.rollsAt = rollsAt;
        // An absent optional field is forced to null even if a value was passed for it.
        if ((n & 0x8) == 0x0) {
            this.exhaustedAt = null;
        } else {
            this.exhaustedAt = exhaustedAt;
        }
        if ((n & 0x10) == 0x0) {
            this.disconnectAt = null;
        } else {
            this.disconnectAt = disconnectAt;
        }
        if (this.limitBytes < 0L) {
            ValidationErrors.fail("negative quota limit");
            throw null;
        }
        if (this.usedBytes < 0L) {
            ValidationErrors.fail("negative quota usage");
            throw null;
        }
        // Both grace timestamps are present or both absent; when present, disconnect must come after exhaustion.
        if ((this.exhaustedAt == null) == (this.disconnectAt == null)) {
            if (this.exhaustedAt != null && this.disconnectAt != null) {
                Object o;
                try {
                    // A parse failure is captured as a FailedResult instead of propagating and is
                    // then treated as a null instant.
                    o = Instant.parse(this.disconnectAt);
                } catch (final Throwable t) {
                    o = new FailedResult(t);
                }
                final Instant instant = (Instant)(o instanceof FailedResult ? null : o);
                boolean valid = false;
                if (instant != null) {
                    final String exhaustedText = this.exhaustedAt;
                    exhaustedText.getClass();
                    Object o2;
                    try {
                        o2 = Instant.parse(exhaustedText);
                    } catch (final Throwable t2) {
                        o2 = new FailedResult(t2);
                    }
                    final Instant instant2 = (Instant)(o2 instanceof FailedResult ? null : o2);
                    // The pair is valid only if both strings parse and disconnect is strictly
                    // after exhaustion. Equal instants, or either string failing to parse, lead to
                    // the invalid-grace error.
                    valid = Objects2.areEqual(instant2 != null ? Boolean.valueOf(instant.isAfter(instant2)) : null, Boolean.TRUE);
                }
                if (valid) {
                    return;
                }
                ValidationErrors.fail("invalid quota grace");
                throw null;
            }
            return;
        }
        ValidationErrors.fail("incomplete quota grace");
        throw null;
    }

    public final String getRollsAt() {
        return this.rollsAt;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Quota)) {
            return false;
        }
        final Quota quota = (Quota)o;
        return this.limitBytes == quota.limitBytes && this.usedBytes == quota.usedBytes && Objects2.areEqual(this.rollsAt, quota.rollsAt) && Objects2.areEqual(this.exhaustedAt, quota.exhaustedAt) && Objects2.areEqual(this.disconnectAt, quota.disconnectAt);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order that equals compares them, multiplying by 31 at
        // each step. A null grace field contributes 0.
        int n = LongHashes.combine(Long.hashCode(this.limitBytes) * 31, 31, this.usedBytes);
        final int mixString = Strings.mixString(n, 31, this.rollsAt);
        final String exhaustedAt = this.exhaustedAt;
        if (exhaustedAt == null) {
            n = 0;
        } else {
            n = exhaustedAt.hashCode();
        }
        final int n2 = (n + mixString) * 31;
        final String disconnectAt = this.disconnectAt;
        int hashCode = 0;
        if (disconnectAt != null) {
            hashCode = disconnectAt.hashCode();
        }
        return n2 + hashCode;
    }

    @Override
    public final String toString() {
        // Produces text of the form Quota(limitBytes=…, usedBytes=…, rollsAt=…, exhaustedAt=…,
        // disconnectAt=…).
        final StringBuilder startBuilder = Strings.startBuilder("Quota(limitBytes=", ", usedBytes=", this.limitBytes);
        startBuilder.append(this.usedBytes);
        startBuilder.append(", rollsAt=");
        startBuilder.append(this.rollsAt);
        Builders.appendPair(startBuilder, ", exhaustedAt=", this.exhaustedAt, ", disconnectAt=", this.disconnectAt);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
