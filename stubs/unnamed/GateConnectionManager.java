// GateConnectionManager stands in for the connection manager the coroutine gate ss4 holds (not in the sources): f is what the gate
// closes when it is torn down.
package unnamed;

public final class GateConnectionManager {
    public Object f;
}
