// Stand-in for the candidate a library schema resolution (DelegatedLambda kind 7) is tried with; the body only passes
// it on.
package unnamed;

public interface SchemaCandidate {
}
