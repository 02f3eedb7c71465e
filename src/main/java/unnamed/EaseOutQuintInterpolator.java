/*
 * Eases out as 1 + (t - 1)^5: input 0 gives 0, 1 gives 1, and 0.5 gives 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
   public final int variant;

   public EaseOutQuintInterpolator(int variant) {
      this.variant = variant;
   }

   @Override
   public float getInterpolation(float input) {
      float t = input - 1.0F;
      return 1.0F + t * t * t * t * t;
   }
}
