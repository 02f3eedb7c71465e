/*
 * Channel-flow operator that forwards collection straight to the wrapped flow. When fused, it
 * rebuilds itself with the new context, capacity and overflow policy around the same flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class FusedChannelFlow extends OperatorChannelFlow {
    public FusedChannelFlow(Collector collector, CoroutineContext scopeContext, int capacity,
                            kotlinx.coroutines.channels.BufferOverflow overflowPolicy, int mask) {
        // Each set mask bit replaces an argument with a default before calling super: bit 4 sets
        // capacity to -3, bit 8 sets overflow to SUSPEND, and bit 2 sets the context to
        // EmptyScopeContext. For example, mask 6 keeps only the given overflow policy.
        super(
                (mask & 4) != 0 ? -3 : capacity,
                (mask & 8) != 0 ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : overflowPolicy,
                (mask & 2) != 0 ? EmptyScopeContext.INSTANCE : scopeContext,
                collector);
    }

    @Override
    public final AbstractChannelFlow fuse(CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflowPolicy) {
        return new FusedChannelFlow(capacity, overflowPolicy, context, this.flow);
    }

    @Override
    public final Collector getFlow() {
        return this.flow;
    }

    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        Object result = this.flow.collect(emitter, continuation);
        // The suspension marker is passed through so the caller suspends; any other result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : Unit.INSTANCE;
    }

    public FusedChannelFlow(int capacity, kotlinx.coroutines.channels.BufferOverflow overflowPolicy, CoroutineContext scopeContext, Collector collector) {
        super(capacity, overflowPolicy, scopeContext, collector);
    }
}
