// DeactivatableNode stands in for a Compose node that observes applies and may be deactivated (LambdaDispatcher
// kind 25 reports an apply on a deactivated one).
package unnamed;

public class DeactivatableNode implements ApplyObserver {
    public boolean deactivated;
}
