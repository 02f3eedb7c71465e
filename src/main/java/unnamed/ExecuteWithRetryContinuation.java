package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of ApiServiceDefaults.executeWithRetry between its steps: the arguments saved before each request, the
 * reloaded config and the step (label). A resume sets the label's top bit and enters executeWithRetry again.
 */
public final class ExecuteWithRetryContinuation extends ContinuationImpl {
    public ApiService api;
    public String region;
    public RouteSelection entitlement;
    public String qualifier;
    public BootstrapConfig bootstrapCfg;
    public java.util.Set<?> preferredFeatures;
    public java.util.Set<?> scope;
    public RecommendationRetryException conflict;
    public BootstrapConfig freshConfig;
    public boolean forceRefresh;
    public Object result;
    public int label;
    private final ApiService service;

    public ExecuteWithRetryContinuation(ApiService api, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.api = api;
        this.service = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        try {
            // A resumed call reads its state from this frame, so its arguments only have to be non-null: before its
            // last step the state machine has cleared the copies kept here, and keeps only the reloaded config.
            if (region == null) {
                return ApiServiceDefaults.Companion.executeWithRetry(service, "", new RouteSelection("best", null, null), freshConfig,
                        forceRefresh, java.util.Collections.emptySet(), java.util.Collections.emptySet(), this);
            }
            return ApiServiceDefaults.Companion.executeWithRetry(service, region, entitlement, bootstrapCfg, forceRefresh, preferredFeatures, scope, this);
        } catch (ApiException e) {
            // The request's failure completes the caller's continuation as it is.
            ThrowableUtils.rethrowUnchecked(e);
            return null;
        }
    }
}
