package unnamed;

/** A subscription refresh's outcome as the subscription card reads it (ServerListLambda's default body, which nothing here builds): how many entries were skipped. */
public final class SubscriptionUpdateResult {
    public final int skippedCount;

    public SubscriptionUpdateResult(int skippedCount) {
        this.skippedCount = skippedCount;
    }
}
