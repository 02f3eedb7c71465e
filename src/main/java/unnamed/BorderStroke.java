package unnamed;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    /**
     * Two strokes are equal when DpFunctions.b accepts their widths and their brushes are equal. A stroke
     * is always equal to itself.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BorderStroke)) {
                return false;
            } else if (!DpFunctions.b(this.width, ((BorderStroke)obj).width) || !this.brush.equals(((BorderStroke)obj).brush)) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash combines the raw float hash of the width with the brush hash, using 31 as the
        // multiplier.
        int widthHash = Float.hashCode(this.width);
        return widthHash * 31 + this.brush.hashCode();
    }

    @Override
    public final String toString() {
        // The width is formatted by DpFunctions.c rather than by Float.toString.
        return "BorderStroke(width=" + DpFunctions.c(this.width) + ", brush=" + this.brush + ")";
    }
}
