/*
 * Abstract drawable holding its own Matrix and a shared identity Matrix; subclasses draw to a
 * Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawable {

    public static final Matrix identityMatrix = new Matrix();

    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, DrawParams params, int index, Canvas canvas);
}
