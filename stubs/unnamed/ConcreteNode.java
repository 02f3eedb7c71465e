// ConcreteNode stands in for the Compose UI node LambdaDispatcher kind 24 detaches.
package unnamed;

public class ConcreteNode implements VisitedNode {
    public boolean attached;
}
