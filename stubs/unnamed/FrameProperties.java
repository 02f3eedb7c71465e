// Stand-in for the semantics setters DispatchFunction3's frame kinds call on a Frame (a flag, a kind) and the
// property table their delegates read; nothing here builds those kinds, so the frame keeps nothing.
package unnamed;

public final class FrameProperties {
    private FrameProperties() {}

    public static final PropertyRef[] properties = new PropertyRef[0];

    public static void applyFlag(Frame frame) {
    }

    public static void applyKind(Frame frame, int kind) {
    }
}
