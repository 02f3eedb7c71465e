/*
 * Turns comparison results into the three zf9 outcomes: negative maps to zf9.b, positive to zf9.c,
 * and zero to zf9.a. For example, b(2, 5) gives zf9.b. Method d orders false before true, c orders
 * true before false, and e returns 0.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonOrdering extends zf9 {
   public static final zf9 fromSignum(int result) {
      if (result < 0) {
         return zf9.b;
      } else {
         return result > 0 ? zf9.c : zf9.a;
      }
   }

   @Override
   public final zf9 a(Object left, Object right, Comparator comparator) {
      return fromSignum(comparator.compare(left, right));
   }

   @Override
   public final zf9 b(int left, int right) {
      return fromSignum(Integer.compare(left, right));
   }

   @Override
   public final zf9 c(boolean left, boolean right) {
      // Arguments swapped so that true sorts first
      return fromSignum(Boolean.compare(right, left));
   }

   @Override
   public final zf9 d(boolean left, boolean right) {
      return fromSignum(Boolean.compare(left, right));
   }

   @Override
   public final int e() {
      return 0;
   }
}
