/*
 * Immutable result of one test, holding a protocol, location, outcome and optional latency, with
 * equality, hashing and a readable string form built from those four fields. The second
 * constructor takes a bitmask of fields present and refuses any input that lacks one of the first
 * three.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class AutoTestResult {
    public static final AutoTestResultCompanion Companion = new AutoTestResultCompanion();
    public static final Lazy[] childSerializers;
    public final String protocol;
    public final String location;
    public final AutoTestOutcome outcome;
    public final Long latencyMillis;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoTestResult)) {
            return false;
        }
        final AutoTestResult other = (AutoTestResult)o;
        if (!Intrinsics.areEqual(this.protocol, other.protocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, other.location)) {
            return false;
        }
        // outcome is compared by reference, while the other fields go through Intrinsics.areEqual.
        if (outcome != other.outcome) {
            return false;
        }
        return Intrinsics.areEqual(latencyMillis, other.latencyMillis);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with the multiply-by-31 scheme through DataClassHelpers.a, and a null
        // latency adds 0.
        final int hash = DataClassHelpers.a(this.protocol.hashCode() * 31, 31, location);
        final int n = (outcome.hashCode() + hash) * 31;
        return n + (latencyMillis == null ? 0 : latencyMillis.hashCode());
    }

    @Override
    public final String toString() {
        return OutlinedBuilderHelpers.w("AutoTestResult(protocol=", protocol, ", location=", location, ", outcome=").append(outcome)
                .append(", latencyMillis=").append(latencyMillis).append(")").toString();
    }

    public AutoTestResult(final String protocol, final String location, final AutoTestOutcome outcome, final Long latencyMillis) {
        // getClass() makes a null location fail at once with NullPointerException.
        location.getClass();
        this.protocol = protocol;
        this.location = location;
        this.outcome = outcome;
        this.latencyMillis = latencyMillis;
    }

    public AutoTestResult(final int n, final String protocol, final String location, final AutoTestOutcome outcome, final Long latencyMillis) {
        // Bits 0 to 2 must all be set: 0x7 and 0xF pass, while 0x5 goes to RecomposeScopeHelpers.C and the
        // constructor throws.
        if (0x7 != (n & 0x7)) {
            RecomposeScopeHelpers.C(n, 0x7, t00.a.getDescriptor());
            throw null;
        }
        this.protocol = protocol;
        this.location = location;
        this.outcome = outcome;
        // Bit 3 decides latency: with 0x7 it becomes null even if a value was passed, and with 0xF
        // the given value is kept.
        if ((n & 0x8) == 0x0) {
            this.latencyMillis = null;
        }
        else {
            this.latencyMillis = latencyMillis;
        }
    }

    static {
        // Only the third entry, at outcome's position, is non-null.
        childSerializers = new Lazy[] { null, null, PaddingHelpers.r0(LazyThreadSafetyMode.PUBLICATION, new ColorSource(4)), null };
    }
}
