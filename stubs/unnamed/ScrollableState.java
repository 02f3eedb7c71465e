// Stand-in for Compose foundation's ScrollableState (the state a scrollable modifier scrolls); nothing here reads it.
package unnamed;

public interface ScrollableState {
}
