package unnamed;

/** The source SuspendStateMachine kind 18 (which nothing here builds) checks: b(), whether it still asks for the target. */
public final class TooltipTrigger {
    public volatile boolean active;

    public boolean b() {
        return active;
    }
}
