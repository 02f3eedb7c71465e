/*
 * Async step over a PurchaseFlow whose behaviour is chosen by kind. Kind 0 takes a Boolean and
 * either stops with a no-op result or loads products. Any other kind takes a Request2 and sends it
 * to the session catalog by the request's own kind.
 */
package unnamed;

public final class ProgramUpdateStep implements AsyncStep {
    public final int kind;
    public final PurchaseFlow session;

    public ProgramUpdateStep(PurchaseFlow flow, int i) {
        this.kind = i;
        this.session = flow;
    }

    @Override
    public ListenableDeferredLazyValue apply(Object callUpdate) {
        ListenableDeferredLazyValue processWithNonce;
        switch (this.kind) {
            case 0:
                // When the input is false, the step logs event 1003 and finishes at once with
                // RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID; when it is true, loading starts with
                // argument 0.
                if (!((Boolean) callUpdate).booleanValue()) {
                    this.session.store.logEvent(1003);
                    return th6.f(UpdateResult.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
                }
                return this.session.loadProductsWithRetry(0);
            default:
                Request2 request2 = (Request2) callUpdate;
                OperationHandler receipt = this.session.catalog;
                // A request of kind 2 sends only the second byte array, and kind 3 sends the third
                // array followed by the second; any other kind throws AssertionError.
                if (request2.getKind() == 2) {
                    processWithNonce = receipt.processSimple(request2.getRequest(), request2.getSecondArg().toByteArray());
                } else if (request2.getKind() == 3) {
                    processWithNonce = receipt.process(request2.getRequest(), request2.getThirdArg().toByteArray(), request2.getSecondArg().toByteArray());
                } else {
                    throw new AssertionError("Unreachable");
                }
                return processWithNonce;
        }
    }
}
