package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A probe's block (a merged suspend lambda) that VpnTaskCoroutine body 5 runs in the probe's context. No kind has a
 * body here: nothing builds that body.
 */
public final class ProbeBlock implements Function2<Object, Object, Object> {
    public final Probe probe;
    public final Collector collector;
    public final int kind;

    public ProbeBlock(Probe probe, Collector collector, Continuation completion, int kind) {
        this.probe = probe;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("no body for probe block kind " + kind);
    }
}
