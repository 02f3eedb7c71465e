// ApplyObserver stands in for the Compose snapshot apply observer LambdaDispatcher kind 25 checks.
package unnamed;

public interface ApplyObserver {
}
