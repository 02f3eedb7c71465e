// VisitedNode stands in for a Compose UI node as a tree visit hands it to LambdaDispatcher kind 24.
package unnamed;

public interface VisitedNode {
}
