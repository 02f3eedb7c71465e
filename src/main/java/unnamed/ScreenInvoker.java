/*
 * Captures a full set of rendering arguments once and forwards them to ScreenRenderer.render each
 * time the listener is invoked with a ScreenState and an Integer. Before rendering, bit 0 of the
 * first flag word is forced on, and both flag words pass through BitUtils.normalize.
 */
package unnamed;

import java.util.Map;

public final class ScreenInvoker
implements EventListener2 {
    public final ScopeRef scope;
    public final CacheStore cache;
    public final Invokable fetcher;
    public final boolean cacheEnabled;
    public final Map headers;
    public final ClockSource clock;
    public final int timeoutMs;
    public final boolean retryEnabled;
    public final int maxRetries;
    public final int maxBackoff;
    public final RetryRule policy;
    public final LogSink logger;
    public final Invokable interceptor;
    public final int flags;
    public final int flags2;

    public ScreenInvoker(ScopeRef scopeRef, CacheStore cache, Invokable fetcher, boolean cacheEnabled, Map headers, ClockSource clock, int timeoutMs, boolean retryEnabled, int maxRetries, int maxBackoff, RetryRule policy, LogSink logger, Invokable interceptor, int flag1, int flag2) {
        this.scope = scopeRef;
        this.cache = cache;
        this.fetcher = fetcher;
        this.cacheEnabled = cacheEnabled;
        this.headers = headers;
        this.clock = clock;
        this.timeoutMs = timeoutMs;
        this.retryEnabled = retryEnabled;
        this.maxRetries = maxRetries;
        this.maxBackoff = maxBackoff;
        this.policy = policy;
        this.logger = logger;
        this.interceptor = interceptor;
        this.flags = flag1;
        this.flags2 = flag2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ScreenState screenState = (ScreenState)object;
        ((Integer)object2).getClass();
        // Bit 0 is always set. Example: flags 4 becomes 5 before normalize.
        int n = BitUtils.normalize(this.flags | 1);
        int n2 = BitUtils.normalize(this.flags2);
        ScreenRenderer.render(this.scope, this.cache, this.fetcher, this.cacheEnabled, this.headers, this.clock, this.timeoutMs, this.retryEnabled, this.maxRetries, this.maxBackoff, this.policy, this.logger, this.interceptor, screenState, n, n2);
        return UnitValue.INSTANCE;
    }
}
