// Stand-in for the library connection a merged DisposableEffect body (DelegatedLambda kind 6) makes of a source, a gate
// and a lock.
package unnamed;

public final class GateConnection {
    public final GateSource source;
    public final Gate gate;
    public final Lock lock;

    public GateConnection(GateSource source, Gate gate, Lock lock) {
        this.source = source;
        this.gate = gate;
        this.lock = lock;
    }
}
