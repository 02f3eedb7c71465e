// Stand-in for Compose foundation's FlingBehavior (how a scrollable flings); nothing here reads it.
package unnamed;

public interface FlingHandler {
}
