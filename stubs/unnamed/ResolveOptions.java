// Stand-in for the options of a library schema resolution (DelegatedLambda kind 7); the body only passes them on.
package unnamed;

public interface ResolveOptions {
}
