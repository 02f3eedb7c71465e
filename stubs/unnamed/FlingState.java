// Stand-in for Compose foundation's fling bookkeeping in a nested scroll (the last value a fling animation
// reached): LegalSheetContent kind 17 dispatches the change since it.
package unnamed;

public final class FlingState {
    public float offset;
}
