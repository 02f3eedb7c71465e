// FrameKeyConstants stands in for Compose UI's SemanticsProperties as LambdaDispatcher kind 17 reads it: the key
// a Boolean semantics flag is set under.
package unnamed;

public final class FrameKeyConstants {
    public static final FrameKey flagKey = new FrameKey("flag");

    private FrameKeyConstants() {}
}
