package unnamed;


/**
 * Merged collectors that count what they forward (VpnTaskCoroutine body 8, which nothing here builds). No kind has a
 * body here.
 */
public final class CountingCollector implements Collector {
    public final int kind;
    public final IntHolder counter;
    public final Collector downstream;

    public CountingCollector(int kind, IntHolder counter, Collector downstream) {
        this.kind = kind;
        this.counter = counter;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Object continuation) {
        throw new UnsupportedOperationException("no body for counting collector kind " + kind);
    }
}
