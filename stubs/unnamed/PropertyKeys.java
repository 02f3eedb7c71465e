// Stand-in for Compose UI's SemanticsProperties as the merged semantics blocks read them: role, heading and the boolean
// flag property the toggle blocks set.
package unnamed;

public final class PropertyKeys {
    private PropertyKeys() {}

    public static final SemanticsKey role = SemanticsProps.role;
    public static final SemanticsKey heading = new SemanticsKey("Heading");
    public static final SemanticsKey flag = new SemanticsKey("Flag");
}
