// InvalidatableNode stands in for a Compose UI modifier node that LambdaDispatcher kinds 2 and 8 mark invalid.
package unnamed;

public class InvalidatableNode {
    public boolean invalidated;
}
