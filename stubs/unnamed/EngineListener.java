// Stand-in for the listener a library session registration (DelegatedLambda kind 1) passes on.
package unnamed;

public interface EngineListener {
}
