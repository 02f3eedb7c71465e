/*
 * Builds purchase pipelines by chaining th6 calls, each passing wj9.INSTANCE as the executor.
 * loadOwnedProducts starts from the source's state. loadProductsWithRetry starts from the catalog
 * and is also registered with the mapper. Each chain includes a ResultDispatcher step bound to
 * this flow.
 */
package unnamed;

public final class PurchaseFlow {
    public final yc9 client;
    public final gc9 catalog;
    public final OperationHandler source;
    public final Store mapper;
    public final y89 config;
    public final boolean enabled;
    public final long timeoutMillis;
    public final long retryDelayMillis;

    public PurchaseFlow(yc9 client,
                        gc9 catalog,
                        OperationHandler source,
                        Store mapper,
                        y89 config,
                        boolean enabled,
                        long timeoutMillis,
                        long retryDelayMillis) {
        this.client = client;
        this.catalog = catalog;
        this.source = source;
        this.mapper = mapper;
        this.config = config;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.retryDelayMillis = retryDelayMillis;
    }

    public final yj9 loadOwnedProducts() {
        yj9 state = yj9.s(this.source.getState());
        Class<Throwable> errorType = Throwable.class;
        o87 fallback = o87.z;
        wj9 executor = wj9.INSTANCE;
        // The state enters the chain through this step, paired with Throwable.class and the
        // fallback o87.z, before the client step and the dispatch step.
        qi9 recovered = th6.n(state, errorType, fallback, executor);
        yc9 client = this.client;
        // The ResultDispatcher gets selector 0 here and 1 in loadProductsWithRetry.
        return th6.q(th6.r(recovered, new s77(11, client), executor), new ResultDispatcher(this, 0), executor);
    }

    public final yj9 loadProductsWithRetry(int retryCount) {
        yj9 products = yj9.s(this.catalog.g());
        s77 loader = new s77(12, this);
        wj9 executor = wj9.INSTANCE;
        // Three further th6.n steps pair lb9, mb9 and ib9 with handlers, in that order. Only the
        // last step, through ob9 bound to this flow, receives retryCount.
        qi9 result = th6.n(
                th6.n(
                        th6.n(
                                th6.r(
                                        th6.q(th6.r(products, loader, executor), new ResultDispatcher(this, 1), executor),
                                        o87.A, executor),
                                lb9.class, o87.B, executor),
                        mb9.class, o87.C, executor),
                ib9.class, new ob9(this, retryCount), executor);
        // The finished chain is given to mapper under key 1002 before it is returned, so the
        // caller and the mapper hold the same result object.
        this.mapper.e(1002, result);
        return result;
    }
}
