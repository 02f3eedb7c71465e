// FrameKeyRegistry stands in for Compose UI's SemanticsProperties as LambdaDispatcher kind 0 reads it: the key a
// Unit-valued semantics flag is set under.
package unnamed;

public final class FrameKeyRegistry {
    public static final FrameKey unitKey = new FrameKey("unit");

    private FrameKeyRegistry() {}
}
