// Stand-in for Compose UI's ComposeUiNode.Companion / LayoutNode.Companion: T = the node constructor
// (Composer.createNode does not call it: the composer makes the stand-in's nodes itself).
// a0 = set the density (QueryCallback kind 12).
package unnamed;

public final class LayoutNodeCompanion {
    public static final LayoutNodeFactory.Constructor T = LayoutNodeFactory.CONSTRUCTOR;

    public Density density;

    public void a0(Density density) {
        this.density = density;
    }
}
