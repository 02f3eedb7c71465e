/*
 * Holds a limited quota's remaining bytes and its limit, compared by value: two are equal when
 * both numbers match, and hashCode is remaining's hash times 31 plus limit's hash.
 */
package unnamed;

/** A limited data quota: the bytes left of the limit. */
public final class QuotaLimited extends QuotaState {
    public final long remaining;
    public final long limit;

    public QuotaLimited(long remaining, long limit) {
        this.remaining = remaining;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QuotaLimited && ((QuotaLimited) o).remaining == remaining && ((QuotaLimited) o).limit == limit;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(remaining) * 31 + Long.hashCode(limit);
    }
}
