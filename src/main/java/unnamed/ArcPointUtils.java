/*
 * Supplies fixed fraction lists and a helper that places progress on an arc; both lists are built
 * once at class load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ArcPointUtils {
   public static final List fractions = StringResourceHelpers.P(new Float[]{0.0F, 0.5F, 1.0F});
   public static final ArrayList steps;

   static {
      // Each i the range yields becomes i / 16 as a boxed Float, so i = 4 gives 0.25.
      ProgressionRange range = new SteppedIntRange(0, 16, 1);
      ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
      ProgressionRangeIterator iterator = range.iterator();

      while(iterator.d) {
         int i = iterator.nextInt();
         Object step = i / 16.0F;
         destination.add(step);
      }

      steps = destination;
   }

   // Point on a 220-degree arc starting at -200 degrees; x and y float bits packed into one long (x high, y low).
   public static final long packArcPoint(float progress, float opacity, float phase) {
      // Progress is clamped to 0..1 first, and 0.017453292 converts degrees to radians, so
      // progress 0.5 gives -90 degrees.
      float angle = (PlatformUtils.coerceInFloat(progress, 0.0F, 1.0F) * 220.0F + -200.0F) * 0.017453292F;
      float mid = phase / 2.0F;
      double radians = (double)angle;
      // The center is (mid, mid) and the radius is mid * opacity; at -90 degrees with opacity 1, x
      // is about mid and y is 0.
      float x = (float)Math.cos(radians) * mid * opacity + mid;
      float y = (float)Math.sin(radians) * mid * opacity + mid;
      return ((long)Float.floatToRawIntBits(x) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
   }
}
