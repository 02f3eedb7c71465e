// Stand-in for Compose foundation's ContextMenuState (open or closed).
package unnamed;

public final class ContextMenuState {
    public boolean open;
}
