package unnamed;

/** One of the merged lambda classes (by kind); AppHelpers keeps kind 25 as its dispatcher and nothing runs it. */
public final class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
