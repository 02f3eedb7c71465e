/*
 * Operations that return deferred values: two ways to process a request with byte arrays, plus
 * accessors for a result and an update state.
 */
package unnamed;

public interface OperationHandler {
    ListenableDeferredLazyValue process(RequestInfo request, byte[] thirdArg, byte[] secondArg);

    ListenableDeferredLazyValue processSimple(RequestInfo request, byte[] secondArg);

    ListenableDeferredLazyValue getResult();

    UpdateState getState();
}
