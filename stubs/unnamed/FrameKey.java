// FrameKey stands in for Compose UI's SemanticsPropertyKey as LambdaDispatcher's semantics bodies name it: a key
// a Frame (the semantics receiver) is given a value under.
package unnamed;

public final class FrameKey {
    public final String name;

    public FrameKey(String name) {
        this.name = name;
    }
}
