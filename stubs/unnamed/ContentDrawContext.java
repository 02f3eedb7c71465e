// Stand-in for Compose UI's LayoutNodeDrawScope (ContentDrawScope) as the outline-gap draw lambda nothing builds
// (SwitchLambda kind 22) uses it.
package unnamed;

public abstract class ContentDrawContext {
    public CanvasDrawContext drawScope;
    public float density = 1.0F;
    public Object layoutDirection;

    public float toPx(float dp) {
        return dp * density;
    }

    public Object getLayoutDirection() {
        return layoutDirection;
    }

    public abstract void drawContent();
}
