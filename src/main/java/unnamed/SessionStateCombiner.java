/*
 * Combines a UI tunnel state, a cached source, a Unit signal and a connection value into a
 * CombinedState. Each invoke builds a new instance holding the arguments and runs its body at once
 * without suspending. The body derives a current UI state from the connection and the store's
 * clock. It also uses store.lastRequest to keep the source seen when a connection began, keyed by
 * that connection's connectedAt.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SessionStateCombiner extends SuspendLambda implements kotlin.jvm.functions.Function5 {
    public UiTunnelState state;
    public CachedSource cachedSource;
    public Listener2 ticker;
    public final ConnectionManager store;

    public SessionStateCombiner(ConnectionManager store, Continuation continuation) {
        // The arity of 5 counts the four values plus the continuation.
        super(5, continuation);
        this.store = store;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        UiTunnelState uiState = (UiTunnelState)p1;
        CachedSource cachedSource = (CachedSource)p2;
        Unit unit = (Unit)p3;
        Listener2 connection = (Listener2)p4;
        Continuation continuation = (Continuation)p5;
        // A fresh instance per call keeps the arguments of this call apart from the fields of the
        // receiver. The Unit argument is cast but its value is not used.
        SessionStateCombiner combiner = new SessionStateCombiner(this.store, continuation);
        combiner.state = uiState;
        combiner.cachedSource = cachedSource;
        combiner.ticker = connection;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        UiTunnelState state = this.state;
        CachedSource cachedSource = this.cachedSource;
        Listener2 ticker = this.ticker;
        ResultKt.throwOnFailure($result);
        ConnectionManager store = this.store;
        // timeSource returns a Number, which is converted to a long timestamp.
        UiTunnelState current = NodeUtils.toUiState(ticker, ((Number)store.timeSource.invoke()).longValue());
        AtomicReference lastRequest = store.lastRequest;
        CachedSource previousSource;
        // reuse the source cached for the same connection, otherwise cache the current one
        if(state instanceof UiConnected) {
            CachedEntry entry = (CachedEntry)lastRequest.get();
            // If connectedAt is 1000 and the cached entry also has since 1000, the stored source
            // is reused even when cachedSource has changed. A connectedAt of 2000 replaces the
            // entry with the current source.
            if(entry != null && entry.since == ((UiConnected)state).connectedAt) {
                previousSource = entry.source;
            }
            else {
                long since = ((UiConnected)state).connectedAt;
                lastRequest.set(new CachedEntry(since, cachedSource));
                previousSource = cachedSource;
            }
        }
        else {
            previousSource = null;
            // Any state that is not connected clears the entry, so the next connection caches a
            // new source.
            lastRequest.set(null);
        }

        // The latest cachedSource and the source remembered for this connection are both passed
        // on; the latter is null when not connected.
        return new CombinedState(state, current, cachedSource, previousSource);
    }
}
