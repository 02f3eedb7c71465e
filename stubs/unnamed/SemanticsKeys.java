// Stand-in for Compose UI's SemanticsActions keys, as the merged lambdas set them.
package unnamed;

public final class SemanticsKeys {
    public static final Object clickAction = "OnClick";

    private SemanticsKeys() {
    }

    public static final Object contentDescription = "ContentDescription";
    public static final Object selected = "Selected";
}
