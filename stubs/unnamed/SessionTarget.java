// Stand-in for what a library session (DelegatedLambda kind 1) forwards to; the body only passes it on.
package unnamed;

public interface SessionTarget {
}
