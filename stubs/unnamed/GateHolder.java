// Stand-in for the library holder a merged DisposableEffect body (DelegatedLambda kind 6) keeps its connection on.
package unnamed;

public final class GateHolder {
    public GateConnection handle;
}
