// Stand-in for kotlin.jvm.internal.Ref.FloatRef as the merged animation blocks share it: a float cell.
package unnamed;

public final class FloatCell {
    public float value;
}
