// FrameProperties stands in for Compose UI's SemanticsPropertiesKt as LambdaDispatcher's semantics bodies read it:
// the delegated-property table (properties) and a configure step, which the stand-in Frame has nothing to do for.
package unnamed;

public final class FrameProperties {
    public static final PropertyRef[] properties = new PropertyRef[0];

    private FrameProperties() {}

    public static void configure(Frame frame, int flags) {
    }
}
