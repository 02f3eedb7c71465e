// Stand-in for Compose foundation's LegacyTextFieldState as the selection handle (TaskAction kind 19) reads it.
package unnamed;

public abstract class TextLayoutHolder {
    public LayoutState state;

    public abstract LayoutResult layoutResult();
}
