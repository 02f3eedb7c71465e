/*
 * Holds how a failed run is handled: a delay in milliseconds, whether to try again and whether to
 * finish without reporting failure, with three shared presets.
 */
package unnamed;

/**
 * Retry settings: delay, whether to retry and whether to complete without failure.
 */
public final class RetryPolicy {
    public final long delayMillis;
    public final boolean shouldRetry;
    public final boolean completeWithoutFailure;

    public static final RetryPolicy DEFAULT_RETRY = new RetryPolicy(0L, false, false);
    public static final RetryPolicy NO_RETRY = new RetryPolicy(500L, true, false);
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE = new RetryPolicy(0L, false, true);

    /**
     * Retrying and completing without failure exclude each other. The check runs only when
     * completeWithoutFailure is true, so new RetryPolicy(0, true, true) fails
     * StdFunctions.checkState while (500, true, false) passes.
     */
    public RetryPolicy(long delayMillis, boolean shouldRetry, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;

        if (completeWithoutFailure) {
            StdFunctions.checkState("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }

        this.completeWithoutFailure = completeWithoutFailure;
    }

    static {
        new RetryPolicy(100L, true, false);
    }
}
