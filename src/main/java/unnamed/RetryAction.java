package unnamed;

import java.util.concurrent.Callable;

/**
 * Billing requests run on the client's executor, merged into one class; kind picks the request.
 * Kind 0 asks the store whether it answers (a request that reports a result alone) and hands the
 * answer to the listener on the client's main-thread handler.
 */
public final class RetryAction implements Callable {
    public final int kind;
    public final BillingClientImpl client;
    public final RejectedListenerAdapter listener;

    public RetryAction(int kind, BillingClientImpl client, RejectedListenerAdapter listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        BillingResult result = client.availability();
        client.handler().post(() -> listener.onResult(result));
        return null;
    }
}
