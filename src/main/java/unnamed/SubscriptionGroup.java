/*
 * Holds a list of result futures. On start(), each one gets a CallbackRunnable paired with a new
 * Reporter, run on ImmediateExecutor. The single-source constructor wraps one source in a
 * one-element immutable list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SubscriptionGroup
implements Startable {
    public final List actions;

    public SubscriptionGroup(SubscriptionSource subscriptionSource) {
        this.actions = Collections.singletonList(Wrapper.wrap(subscriptionSource));
    }

    public SubscriptionGroup(List list) {
        this.actions = list;
    }

    @Override
    public final void start() {
        // Each element is cast to ResultFuture as it is iterated.
        for (ResultFuture resultFuture : (List<ResultFuture>)this.actions) {
            Reporter reporter = new Reporter(7);
            resultFuture.addListener(new CallbackRunnable(0, resultFuture, reporter), ImmediateExecutor.INSTANCE);
        }
    }
}
