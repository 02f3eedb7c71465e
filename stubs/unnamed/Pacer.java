// Stand-in for Compose animation's InfiniteTransition as its frame callback (DelegatedLambda kind 5) reads it: the
// start time (Long.MIN_VALUE before the first frame), its animations and the running flag.
package unnamed;

public final class Pacer {
    public long startTime = Long.MIN_VALUE;
    public final TransitionItems items;
    public final MutableValue running;

    public Pacer(TransitionItems items, MutableValue running) {
        this.items = items;
        this.running = running;
    }
}
