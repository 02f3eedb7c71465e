/*
 * Immutable value of six relative offsets, printed as RelativeCurveTo, with equality, hashing and
 * text built field by field.
 */
package unnamed;

public final class RelativeCurveSegment extends FlagsBase {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveSegment(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveSegment)) {
            return false;
        }
        RelativeCurveSegment segment = (RelativeCurveSegment) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, in line with
        // Float.hashCode, so equal segments hash alike.
        if (Float.compare(this.dx1, segment.dx1) != 0 || Float.compare(this.dy1, segment.dy1) != 0 || Float.compare(this.dx2, segment.dx2) != 0 || Float.compare(this.dy2, segment.dy2) != 0 || Float.compare(this.dx3, segment.dx3) != 0 || Float.compare(this.dy3, segment.dy3) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, adding dy3's hash last.
        return Float.hashCode(this.dy3) + FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31), this.dy2, 31), this.dx3, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as RelativeCurveTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0, dx3=5.0,
        // dy3=6.0).
        StringBuilder builder = Builders.newBuilder("RelativeCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        Builders.appendPair(builder, this.dx2, ", dy2=", this.dy2, ", dx3=");
        builder.append(this.dx3);
        builder.append(", dy3=");
        builder.append(this.dy3);
        builder.append(")");
        return builder.toString();
    }
}
