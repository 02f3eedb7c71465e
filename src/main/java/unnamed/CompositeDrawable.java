/*
 * Draws a list of child MatrixDrawable items as one, in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class CompositeDrawable extends MatrixDrawable {
    public final ArrayList children;
    public final Matrix matrix2;

    public CompositeDrawable(ArrayList children, Matrix matrix2) {
        super();
        this.children = children;
        this.matrix2 = matrix2;
    }

    @Override // unnamed.MatrixDrawable
    public final void draw(Matrix matrix, ShadowPainter painter, int i, Canvas canvas) {
        ArrayList arrayList = children;
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            Object obj = arrayList.get(i2);
            // Each child gets the stored matrix2, not the matrix argument, while painter, i and
            // canvas pass through unchanged.
            i2++;
            ((MatrixDrawable) obj).draw(matrix2, painter, i, canvas);
        }
    }
}
