// Stand-in for kotlin.jvm.internal.Ref.LongRef under the name its callers give it (value is its element): a long
// cell a block and its caller share.
package unnamed;

public final class LongRef {
    public long value;
}
