/*
 * Holds a packed size and packed constraints, and keeps width, height and a half-difference offset
 * derived from them. Each setter recomputes these only when its new value differs from the stored
 * one, so they stay zero until the first such change.
 */
package unnamed;

public abstract class MeasuredBox {

    public long packedSize = 0L;
    public long constraints;
    public int width;
    public int height;
    public long offset;

    {
        constraints = LayoutDefaults.defaultConstraints;
        offset = 0L;
    }

    public MeasuredBox() {}

    public abstract int measureChild(MeasureSpec spec);

    public abstract void applyAnimation(long unused, float alpha, Invokable scale);

    public Object getPayload() {
        return null;
    }

    public int getLowSize() {
        return (int) (packedSize & 0xFFFFFFFFL);
    }

    public int getHighSize() {
        return (int) (packedSize >> 32);
    }

    /**
     * Resolves the high half of packedSize against the constraints' width bounds and the low half
     * against the height bounds; for example, halves 100 and 50 resolving to 120 and 50 give
     * offset halves 10 and 0. The low half is masked so a negative difference does not spill into
     * the high half.
     */
    public final void updateLayout() {
        int cur;
        int v;
        int h;
        cur = (int) (packedSize >> 32);
        h = PackedSizeMath.minWidth(constraints);
        v = PackedSizeMath.maxWidth(constraints);
        width = MeasureResolver.resolve(cur, h, v);
        cur = (int) (packedSize & 0xFFFFFFFFL);
        h = PackedSizeMath.minHeight(constraints);
        v = PackedSizeMath.maxHeight(constraints);
        int resolved = MeasureResolver.resolve(cur, h, v);
        height = resolved;
        // Half the difference between resolved and packed size, packed as (high, low).
        offset =
                (((long) ((width - (int) (packedSize >> 32)) / 2)) << 32)
                        | (((long) ((resolved - (int) (packedSize & 0xFFFFFFFFL)) / 2)) & 0xFFFFFFFFL);
    }

    public final void setPackedSize(long value) {
        if (!LongHolder.sameValue(packedSize, value)) {
            packedSize = value;
            updateLayout();
        }
    }

    public final void setConstraints(long value) {
        long prev = constraints;
        if (!PackedSizeMath.sameConstraints(prev, value)) {
            constraints = value;
            updateLayout();
        }
    }
}
