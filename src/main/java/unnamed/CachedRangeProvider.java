/*
 * Memoizes the latest delegate result: resolve returns the cached value when position, mode and
 * limit all match the previous call; otherwise it delegates and records the new arguments and
 * result.
 */
package unnamed;

public final class CachedRangeProvider implements RangeResolver {
    public LongHolder lastPosition;
    public ResolveMode lastMode;
    public LongHolder lastLimit;
    public ResultHolder cachedResult;
    public final RangeDelegate delegate;

    public CachedRangeProvider(RangeDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long resolve(Sink sink, long position, ResolveMode mode, long limit) {
        // The sink is not part of the key, so a repeat call with a different sink but equal other
        // arguments gets the cached value; mode is compared by reference.
        ResultHolder cached = this.cachedResult;
        if (cached != null) {
            LongHolder previousPosition = this.lastPosition;
            boolean z = false;
            if ((previousPosition == null ? false : LongHolder.matches(previousPosition.value, position)) && this.lastMode == mode) {
                LongHolder previousLimit = this.lastLimit;
                if (previousLimit != null ? LongHolder.matches(previousLimit.value, limit) : z) {
                    return cached.value;
                }
            }
        }
        // All four cache fields are replaced, so only the most recent argument set is remembered.
        long value = this.delegate.resolve(sink, position, mode, limit);
        this.lastPosition = new LongHolder(position);
        this.lastMode = mode;
        this.lastLimit = new LongHolder(limit);
        this.cachedResult = new ResultHolder(value);
        return value;
    }
}
