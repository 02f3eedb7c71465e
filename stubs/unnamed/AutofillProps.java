// Stand-in for Compose UI's SemanticsActions: the action keys autofill reads.
package unnamed;

public final class AutofillProps {
    public static final SemanticsKey onClick = new SemanticsKey("OnClick");
    public static final SemanticsKey onLongClick = new SemanticsKey("OnLongClick");
    public static final SemanticsKey requestFocus = new SemanticsKey("RequestFocus");
    public static final SemanticsKey setText = new SemanticsKey("SetText");
}
