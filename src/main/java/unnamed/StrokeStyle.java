/*
 * Value object describing a stroke: width, miter limit, cap, join and an optional path effect,
 * with value-based equality and a readable toString.
 */
package unnamed;

public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final StrokePathEffect pathEffect;

    public StrokeStyle(float width, float miter, int cap, int join, StrokePathEffect pathEffect, int mask) {
        // Each set mask bit replaces an argument with a default: 2 gives miter 4.0, 4 gives cap 0,
        // 8 gives join 0, and 16 gives a null path effect. Width has no default. For example, mask
        // 6 yields miter 4.0 and cap 0 but keeps the given join and path effect.
        miter = (mask & 2) != 0 ? 4.0F : miter;
        cap = (mask & 4) != 0 ? 0 : cap;
        join = (mask & 8) != 0 ? 0 : join;
        pathEffect = (mask & 16) != 0 ? null : pathEffect;
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StrokeStyle)) {
            return false;
        } else {
            StrokeStyle style = (StrokeStyle) other;
            return this.width == style.width
                    && this.miter == style.miter
                    && this.cap == style.cap
                    && this.join == style.join
                    && Objects2.areEqual(this.pathEffect, style.pathEffect);
        }
    }

    @Override
    public int hashCode() {
        // Combines width, miter, cap and join through the mixing helpers, then adds the path
        // effect's hash, or 0 when it is null. These are the same fields that equals compares.
        int result = HashMath.mixFloat(Float.hashCode(this.width) * 31, this.miter, 31);
        result = CodeUtils.mixInt(this.cap, result, 31);
        result = CodeUtils.mixInt(this.join, result, 31);
        return result + (this.pathEffect != null ? this.pathEffect.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Codes 0, 1 and 2 get names; any other cap or join value prints as Unknown.
        String capName = cap == 0 ? "Butt" : (cap == 1 ? "Round" : (cap == 2 ? "Square" : "Unknown"));
        String joinName = join == 0 ? "Miter" : (join == 1 ? "Round" : (join == 2 ? "Bevel" : "Unknown"));

        return "Stroke(" + "width=" + this.width + ", "
                + "miter=" + this.miter + ", "
                + "cap=" + capName + ", "
                + "join=" + joinName + ", "
                + "pathEffect=" + this.pathEffect + ")";
    }
}
