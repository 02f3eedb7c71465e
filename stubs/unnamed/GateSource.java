// Stand-in for a library value a merged DisposableEffect body (DelegatedLambda kind 6) connects; it only passes it on.
package unnamed;

public interface GateSource {
}
