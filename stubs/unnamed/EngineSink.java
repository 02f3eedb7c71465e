// Stand-in for the output a library session registration (DelegatedLambda kind 1) passes on.
package unnamed;

public interface EngineSink {
}
