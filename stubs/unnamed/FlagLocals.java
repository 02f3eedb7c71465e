// Stand-in for Compose UI's LocalInspectionMode under the name UiHelpers gives it: false, the app is not shown in a
// preview tool.
package unnamed;

public final class FlagLocals {
    public static final CompositionLocalKey enabled = new CompositionLocalKey(() -> Boolean.FALSE);

    private FlagLocals() {}
}
