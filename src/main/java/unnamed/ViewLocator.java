/*
 * Builds a matrix for a view from its global transform plus the difference between its root's
 * window and screen positions, then writes it into out through LazyInsetHelpers.p0.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewLocator {
   public static final ViewLocator INSTANCE = new ViewLocator();

   /**
    * tempMatrix and tempLocation are scratch buffers that get overwritten, and tempLocation needs
    * at least two slots.
    */
   public final void computeScreenMatrix(View view, float[] out, Matrix tempMatrix, int[] tempLocation) {
      tempMatrix.reset();
      view.transformMatrixToGlobal(tempMatrix);
      ViewParent parent = view.getParent();

      // Walk up to the root view
      for(view = (View)view; parent instanceof View; parent = ((View)view).getParent()) {
         view = (View)parent;
      }

      // After the loop, view is the topmost View ancestor, and both locations below are read from
      // that ancestor.
      view.getLocationOnScreen(tempLocation);
      int screenX = tempLocation[0];
      int screenY = tempLocation[1];
      view.getLocationInWindow(tempLocation);
      // Offset between window and screen coordinates
      tempMatrix.postTranslate((float)(tempLocation[0] - screenX), (float)(tempLocation[1] - screenY));
      LazyInsetHelpers.p0(tempMatrix, out);
   }
}
