package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state of ApiServiceDefaults.executeWithRetry between its steps: the arguments saved before each request, the
 * reloaded config and the step (label). A resume sets the label's top bit and enters executeWithRetry again. It stays
 * out of the build with executeWithRetry (ApiServiceDefaults.kt).
 */
public final class ExecuteWithRetryContinuation extends k41 {
    public ApiService api;
    public String region;
    public Candidate entitlement;
    public String qualifier;
    public BootstrapConfig bootstrapCfg;
    public java.util.Set<?> preferredFeatures;
    public java.util.Set<?> scope;
    public RecommendationRetryException conflict;
    public BootstrapConfig freshConfig;
    public boolean forceRefresh;
    public Object result;
    public int label;

    public ExecuteWithRetryContinuation(ApiService api, Continuation<?> completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ApiServiceDefaults.Companion.executeWithRetry(api, region, entitlement, bootstrapCfg, forceRefresh, preferredFeatures, scope, this);
    }
}
