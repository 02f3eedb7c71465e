package unnamed;

/** The node SuspendStateMachine kind 20 (which nothing here builds) brings into view. */
public final class BringIntoViewNode {
}
