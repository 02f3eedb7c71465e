package unnamed;

/**
 * One of several consumers sharing a channel, as VpnTaskCoroutine body 4 (which nothing here builds) runs it: the
 * shared remaining count (a ValueBox of an AtomicInteger), the scope, the item handler and the channel.
 */
public final class ParallelConsumer {
    public final Object remaining;
    public final Object scope;
    public final Object handler;
    public final Object channel;

    public ParallelConsumer(Object remaining, Object scope, Object handler, Object channel) {
        this.remaining = remaining;
        this.scope = scope;
        this.handler = handler;
        this.channel = channel;
    }
}
