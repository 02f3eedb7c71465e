/*
 * Value object pairing an optional rollsAt string with a QuotaClock, compared and hashed by both
 * fields.
 */
package unnamed;

public final class HomeQuotaClockSnapshot {
    public final String rollsAt;
    public final QuotaClock clock;

    public HomeQuotaClockSnapshot(String str, QuotaClock clockVal) {
        this.rollsAt = str;
        this.clock = clockVal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeQuotaClockSnapshot)) {
            return false;
        }
        HomeQuotaClockSnapshot homeQuotaClockSnapshot = (HomeQuotaClockSnapshot) obj;
        // rollsAt goes through a null-aware comparison, but clock is dereferenced directly, so a
        // null clock throws NullPointerException here and in hashCode.
        if (Objects2.areEqual(this.rollsAt, homeQuotaClockSnapshot.rollsAt) && this.clock.equals(homeQuotaClockSnapshot.clock)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.rollsAt;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // A null rollsAt counts as 0, leaving just the clock's hash; otherwise the result is 31
        // times the string hash plus the clock hash.
        return this.clock.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "HomeQuotaClockSnapshot(rollsAt=" + this.rollsAt + ", clock=" + this.clock + ')';
    }
}
