package unnamed;

/**
 * What a billing request does when it takes too long, merged into one class. Kind 11 logs the
 * client's timeout result for the availability request and hands it to the listener.
 */
public final class TimeoutAction implements Runnable {
    public final int kind;
    public final BillingClientImpl client;
    public final RejectedListenerAdapter listener;

    public TimeoutAction(int kind, BillingClientImpl client, RejectedListenerAdapter listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        BillingResult result = client.timeoutResult();
        client.logResult(24, 13, result);
        listener.onResult(result);
    }
}
