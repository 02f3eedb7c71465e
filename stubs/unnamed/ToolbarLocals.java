// Stand-in for Compose UI platform's LocalTextToolbar under the descriptive callers' name.
package unnamed;

public final class ToolbarLocals {
    public static final CompositionLocalKey localToolbarState = new CompositionLocalKey(() -> null);
}
