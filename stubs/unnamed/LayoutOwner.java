// Stand-in for a Compose LayoutNode as ValueThunk kind 6 (nothing here builds it) reads it: its layout state.
package unnamed;

public final class LayoutOwner {
    public final LayoutDelegate layoutState = new LayoutDelegate();
}
