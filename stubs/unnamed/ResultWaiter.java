// Stand-in for the waiter of a lifecycle-bound request (TaggedInvoker kind 10, which nothing here builds): the
// kotlinx deferred it completes.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public class ResultWaiter {
    public CompletableDeferred deferred;
}
